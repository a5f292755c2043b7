/*
 * Runnable that clears the controller's alarmActive flag and then calls togglePanic, so
 * togglePanic always sees the flag false.
 */
package com.fenrelor.j.map;

class ClearFlagRunnable implements Runnable {
    final MapViewController controller;

    ClearFlagRunnable(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void run() {
        controller.alarmActive = false;
        controller.togglePanic();
    }
}
