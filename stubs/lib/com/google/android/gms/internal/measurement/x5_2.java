// Stands in for the Guava Supplier shaded into GMS measurement under its shrunk name (the memoizers' delegate).
package com.google.android.gms.internal.measurement;

public interface x5_2 extends app.util4.Supplier {
}
