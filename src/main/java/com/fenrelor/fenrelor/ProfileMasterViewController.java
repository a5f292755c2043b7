package com.fenrelor.fenrelor;

import android.os.Bundle;
import android.support.v4.app.ah;
import android.support.v4.app.x;
import android.support.v7.a.v;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;

import java.util.HashMap;

/**
 * Profile screen: the edit page (code 0) and the e-mail/phone list page (code 1), both set by
 * injectProfile.
 */
public class ProfileMasterViewController extends v implements CodeHandler {

    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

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
        injectionManager.injectProfile(this);
    }

    public void addPage(BaseFragment fragment) {
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        x fragment = fragments.get(code);
        if (code == 0) {
            f().a().a(R.id.profileMasterView, fragment).a();
        } else {
            // The list page goes on the back stack: its back arrow pops it to the edit page.
            f().a().a(R.id.profileMasterView, fragment).a((String) null).a();
        }
    }

    @Override
    public boolean canHandleCode(int code) {
        return true;
    }
}
