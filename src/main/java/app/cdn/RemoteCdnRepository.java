/*
 * Fetches the CDN list for one user from the config service and maps each returned Cdn to an
 * ItemModel, keeping the service's order. The service stub is held in serviceLazy and read through
 * getValue on each attempt, with the interceptor and a deadline attached before getCdns.
 * fetchItems decrypts the user id, builds one request and reuses it across up to three attempts,
 * returning the first list that arrives.
 */
package app.cdn;

import app.config.Cdn;
import app.config.ConfigServiceStub;
import app.config.ItemListRequest;

import ab.LazyValue;

import collections.CollectionHelper;

import com.bumptech.glide.ResultHelper;
import app.config.UserIdRequestBuilder;

import app.http2.task.DispatchTask;

import app.remote.RemoteRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import service.ServiceChannel;

import network.RequestInterceptor;
import security.UserIdDecrypter;

import pb.Intrinsics;

import model.ItemModel;

// Retrieves the CDN items over the service channel.
public final class RemoteCdnRepository extends RemoteRepository {

    public final LazyValue serviceLazy;

    public final ServiceChannel channel;

    public final RequestInterceptor interceptor;

    public final UserIdDecrypter userIdDecrypter;

    public RemoteCdnRepository(ServiceChannel channel, RequestInterceptor interceptor, UserIdDecrypter userIdDecrypter) {
        Intrinsics.checkParameter("channel", channel);
        Intrinsics.checkParameter("interceptor", interceptor);
        Intrinsics.checkParameter("userIdDecrypter", userIdDecrypter);
        this.channel = channel;
        this.interceptor = interceptor;
        this.userIdDecrypter = userIdDecrypter;
        this.serviceLazy = new LazyValue(new DispatchTask(5, this));
    }

    public final java.util.ArrayList fetchItems(String encryptedUserId) {
        // The user id arrives in an encrypted form; decrypt it before the request.
        String plaintextUserId = this.userIdDecrypter.decrypt(encryptedUserId);
        // The request is built once, outside the loop, so every attempt sends the same user id.
        UserIdRequestBuilder builder = ItemListRequest.newBuilder();
        builder.setUserId(plaintextUserId);
        ItemListRequest request = (ItemListRequest) builder.build();

        // The first two attempts swallow their failure; the third one lets it propagate.
        for (int attempt = 0; attempt < 2; attempt++) {
            List dataList;
            try {
                // The interceptor and deadline are reattached on each attempt, since the whole
                // call chain is rebuilt from the held stub.
                dataList = ((ConfigServiceStub) ((ConfigServiceStub) this.serviceLazy.getValue()).withInterceptor(this.interceptor).withDeadline()).getCdns(request).getDataList();
            } catch (Throwable t) {
                // The failure is wrapped and its result dropped, and continue moves straight to
                // the next attempt with no delay in between.
                ResultHelper.createFailure(t);
                continue;
            }
            // A successful attempt returns at once and skips any remaining ones.
            return mapItems(dataList);
        }
        // Reached only after both loop attempts have failed.
        return mapItems(((ConfigServiceStub) ((ConfigServiceStub) this.serviceLazy.getValue()).withInterceptor(this.interceptor).withDeadline()).getCdns(request).getDataList());
    }

    private static java.util.ArrayList mapItems(List cdns) {
        // A null data list fails here, before any item is built.
        Intrinsics.checkNotNull(cdns);
        ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(cdns, 10));
        Iterator it = cdns.iterator();
        while (it.hasNext()) {
            Cdn cdn = (Cdn) it.next();
            String id = cdn.getId();
            // Each getter result is checked, so an absent id, name or url fails here and not later
            // inside ItemModel.
            Intrinsics.checkExpressionValue("getId(...)", id);
            String name = cdn.getName();
            Intrinsics.checkExpressionValue("getName(...)", name);
            String url = cdn.getUrl();
            Intrinsics.checkExpressionValue("getUrl(...)", url);
            arrayList.add(new ItemModel(id, name, url));
        }
        return arrayList;
    }
}
