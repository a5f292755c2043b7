/*
 * Runnable that calls the service's tick and then reposts itself on the service's handler every 10
 * seconds, until onDestroy removes it.
 */
package com.fenrelor.service;

class LocationRepeater implements Runnable {
    final LocationBackgroundService service;

    LocationRepeater(LocationBackgroundService service) {
        this.service = service;
    }

    public void run() {
    	service.tick();
        service.handler.postDelayed(this, 10000L);
    }
}
