// Stands in for the GMS SafeParcel Creator of app.connection.ConnectionErrorInfo (field 1 the code, field 2 the message).
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionErrorInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionErrorInfoCreator implements Parcelable.Creator<ConnectionErrorInfo> {
    public final int kind;

    public ConnectionErrorInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ConnectionErrorInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionErrorInfo(code, message);
    }

    @Override
    public ConnectionErrorInfo[] newArray(int size) {
        return new ConnectionErrorInfo[size];
    }
}
