package app.compat;

import com.google.android.gms.common.api.Status;

/**
 * Exception that surfaces a Status, and by extension, a status-code.
 */
public class StatusException extends Exception {
  public final Status status;

  public StatusException(Status status) {
    // A null status message still yields the code followed by ": ".
    super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    this.status = status;
  }

}
