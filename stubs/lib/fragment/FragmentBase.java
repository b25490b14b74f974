// Stands in for a fragment as its view-posted runnable reads it: the view and the host.
package fragment;

import android.view.View;

public class FragmentBase {

    public View view;

    public Object host;

    public Object getHost() {
        return host;
    }
}
