// An AppCompatDelegate that hands every call on to the real one (AppCompatDelegate's constructor is package-private, so this sits in its package).
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

public abstract class ForwardingDelegate extends AppCompatDelegate {

    /** The real delegate (AppCompatDelegateImpl). */
    public final AppCompatDelegate impl;

    protected ForwardingDelegate(AppCompatDelegate impl) {
        this.impl = impl;
    }

    @Override
    public ActionBar getSupportActionBar() {
        return impl.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        impl.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return impl.getMenuInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        impl.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        impl.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        impl.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        impl.onStart();
    }

    @Override
    public void onStop() {
        impl.onStop();
    }

    @Override
    public void onPostResume() {
        impl.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        impl.setTheme(themeResId);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return impl.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        impl.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        impl.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        impl.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        impl.addContentView(v, lp);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void attachBaseContext(Context context) {
        impl.attachBaseContext(context);
    }

    @Override
    public Context attachBaseContext2(Context context) {
        return impl.attachBaseContext2(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        impl.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        impl.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        impl.onDestroy();
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return impl.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return impl.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return impl.hasWindowFeature(featureId);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return impl.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        impl.installViewFactory();
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return impl.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        impl.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return impl.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        impl.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return impl.applyDayNight();
    }

    @Override
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        impl.setOnBackInvokedDispatcher(dispatcher);
    }

    @Override
    boolean applyAppLocales() {
        return impl.applyAppLocales();
    }

    @Override
    public Context getContextForDelegate() {
        return impl.getContextForDelegate();
    }

    @Override
    public void setLocalNightMode(int mode) {
        impl.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return impl.getLocalNightMode();
    }

    @Override
    void asyncExecuteSyncRequestedAndStoredLocales(Context context) {
        impl.asyncExecuteSyncRequestedAndStoredLocales(context);
    }
}
