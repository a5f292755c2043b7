/*
 * Adapter to a served library: android.support.v4.app.Fragment (support-fragment 28.0.0) under the
 * obfuscated name the app's code uses. Each real callback is routed to the obfuscated hook, whose
 * default calls the real super method, so both names stay overridable.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class x extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    /** onActivityCreated */
    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        e(outState);
    }

    /** onSaveInstanceState */
    public void e(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        r();
    }

    /** onResume */
    public void r() {
        super.onResume();
    }

    @Override
    public void onPause() {
        s();
    }

    /** onPause */
    public void s() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        t();
    }

    /** onDestroy */
    public void t() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }

    /** onRequestPermissionsResult */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    /** onActivityResult */
    public void a(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    /** onCreateOptionsMenu */
    public void a(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    /** onOptionsItemSelected */
    public boolean a(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** getContext */
    public Context h() {
        return getContext();
    }

    /** getActivity */
    public FragmentActivity i() {
        return getActivity();
    }

    /** getResources */
    public Resources j() {
        return getResources();
    }

    /** getString */
    public String a(int resId) {
        return getString(resId);
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** startActivityForResult */
    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** requestPermissions */
    public void a(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /** setHasOptionsMenu */
    public void e(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
