// The app's name for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback: alias of the real class.
package d6;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class b0_2 extends SupportSQLiteOpenHelper.Callback {

    public b0_2(int version) {
        super(version);
    }
}
