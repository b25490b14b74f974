package h5;

import app.config3.VersionRequest;

import app.text.TextEntry;
import app.text.TextServiceStub;
import app.text.TextsRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import network.RequestInterceptor;
import security.UserIdDecrypter;
import service.ServiceChannel;

// TextService over the backend channel: the texts' version and the texts themselves.
public final class RemoteTextRepository {
    public final ServiceChannel channel;
    public final RequestInterceptor interceptor;
    public final UserIdDecrypter userIdDecrypter;

    public RemoteTextRepository(ServiceChannel channel, RequestInterceptor interceptor, UserIdDecrypter userIdDecrypter) {
        this.channel = channel;
        this.interceptor = interceptor;
        this.userIdDecrypter = userIdDecrypter;
    }

    /**
     * A fresh stub for every call, with the interceptor and a deadline attached each time.
     */
    private TextServiceStub stub() {
        return (TextServiceStub) ((TextServiceStub) new app.http2.task.DispatchTask(9, this).get()).withInterceptor(interceptor).withDeadline();
    }

    /**
     * The user id arrives encrypted and is decrypted before it goes into the request; a failure
     * there or in the call is thrown to the caller.
     */
    public int fetchVersion(String encryptedUserId) throws Exception {
        VersionRequest request = (VersionRequest) VersionRequest.newBuilder().setUserId(userIdDecrypter.decrypt(encryptedUserId)).build();
        return (int) stub().getVersion(request).getVersion();
    }

    public Map<String, String> fetchTexts(String encryptedUserId) throws Exception {
        TextsRequest request = (TextsRequest) TextsRequest.newBuilder().setUserId(userIdDecrypter.decrypt(encryptedUserId)).build();
        Map<String, String> texts = new LinkedHashMap<>();
        // Entries keep the server's order; a repeated label keeps its last text.
        for (TextEntry entry : stub().getTexts(request).getDataList()) {
            texts.put(entry.getLabel(), entry.getText());
        }
        return texts;
    }
}
