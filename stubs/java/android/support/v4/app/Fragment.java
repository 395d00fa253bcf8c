// Stand-in for the Support Library's Fragment: a framework fragment (Host) is added in its place and runs it.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    final Host host = new Host();

    public Fragment() {
        host.fragment = this;
    }

    /**
     * Casts the host's activity, so it throws ClassCastException when that activity is not an
     * AppCompatActivity; the Support Library returns a FragmentActivity.
     */
    public final AppCompatActivity getActivity() {
        return (AppCompatActivity) host.getActivity();
    }

    public Context getContext() {
        return host.getContext();
    }

    public void setArguments(Bundle args) {
        host.setArguments(args);
    }

    public final Bundle getArguments() {
        return host.getArguments();
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        host.setHasOptionsMenu(hasMenu);
    }

    /**
     * Wraps the host's child manager in a new FragmentManager on every call, while the Support
     * Library returns the same manager each time.
     */
    public final FragmentManager getChildFragmentManager() {
        return new FragmentManager(host.getChildFragmentManager());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** The framework fragment the FragmentManager holds; forwards its lifecycle to the stand-in (none if re-created). */
    public static class Host extends android.app.Fragment {
        Fragment fragment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (fragment != null) fragment.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment == null ? null : fragment.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (fragment != null) fragment.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (fragment != null) fragment.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (fragment != null) fragment.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (fragment != null) fragment.onPause();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (fragment != null) fragment.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (fragment != null) fragment.onDestroy();
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            if (fragment != null) fragment.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            return fragment != null && fragment.onOptionsItemSelected(item);
        }
    }
}
