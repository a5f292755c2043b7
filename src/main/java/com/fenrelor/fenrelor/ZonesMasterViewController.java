package com.fenrelor.fenrelor;

import android.os.Bundle;
import android.support.v4.app.ah;
import android.support.v4.app.x;
import android.support.v7.a.v;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;

import java.util.HashMap;

/**
 * Zones screen: shows one registered page at a time by layout id.
 */
public class ZonesMasterViewController extends v implements CodeHandler {

    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zones);

        fragments = new HashMap<>();

        ah manager = f();
        //Remove previous fragments
        if (f().e() != null) {
            for (x fragment : f().e()) {
                if (fragment != null) {
                    manager.a().a(fragment).a();
                    f().b();
                }
            }
        }

        InjectionManager injectionManager = InjectionManager.getInstance();
        injectionManager.injectZones(this);
    }

    public void addPage(BaseFragment fragment) {
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        // 0 is the zones map, the only page injectZones sets.
        x fragment = fragments.get(code);
        f().a().a(R.id.zonesMasterView, fragment).a();
    }

    @Override
    public boolean canHandleCode(int code) {
        return true;
    }
}
