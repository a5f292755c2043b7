/*
 * Base fragment that fixes the setup order for subclasses. onCreateView restores saved state and
 * builds the root view only once, and onActivityCreated restores again and then calls init. Both
 * lifecycle methods are final, so subclasses hook in through createView, init, restoreState and
 * the optional saveState, which runs after the framework's own save. The code handler and dialog
 * helper are set through setters and stay null until set.
 */
package com.fenrelor.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.callbacks.Finishable;
import com.fenrelor.callbacks.DialogView;

public abstract class BaseFragment extends Fragment implements Finishable {
    public int layoutId;
    protected View rootView;
    protected Bundle savedState;
    protected CodeHandler codeHandler;
    protected DialogView dialogHelper;

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void init();

    public abstract void restoreState(Bundle savedInstanceState);

    /**
     * Counterpart of restoreState, run when the instance state is saved.
     */
    public void saveState(Bundle outState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    public void setCodeHandler(CodeHandler codeHandler) {
        this.codeHandler = codeHandler;
    }

    public void setDialogHelper(DialogView dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    /**
     * Does nothing here; subclasses override it to receive activity results passed on to them.
     */
    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // When a bundle exists, restoreState runs here and again in onActivityCreated, so
        // implementations must be safe to repeat.
        savedState = savedInstanceState;
        if (savedInstanceState != null)
            restoreState(savedInstanceState);
        // rootView is cached, so when the fragment's view is requested again the same view is
        // returned and createView is not called a second time.
        if ((null == rootView)) {
            rootView = createView(inflater, container);
        }
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null)
            restoreState(savedInstanceState);
        // init runs after any state restore, each time onActivityCreated fires.
        init();
    }

}
