package com.fenrelor.REST;

/**
 * Routes both callbacks to the runner; the raw type passes the result on unchecked as R.
 */
class RequestListenerAdapter implements com.c.a.a.f.a.c {
    final SpiceRequestRunner runner;

    RequestListenerAdapter(SpiceRequestRunner runner) {
        this.runner = runner;
    }

    @Override
    public void a(com.c.a.a.d.a.e spiceException) {
        runner.onRequestFailure(spiceException);
    }

    @Override
    public void a(Object o) {
        runner.onRequestSuccess(o);
    }
}
