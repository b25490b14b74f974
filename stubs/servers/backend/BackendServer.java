// Stands in for the app's gRPC backend (ConfigService, AppConfigService, TextService, DeviceService): a real gRPC server on loopback answering from the JSON files of a data directory.
package backend;

import app.auth.AuthToken;
import app.auth.ClientInfo;
import app.auth.DeviceInfo;
import app.auth.DeviceLocation;
import app.config.Cdn;
import app.config.DataMessage;
import app.config.ItemList;
import app.config.ItemListRequest;
import app.config.ReleaseInfo;
import app.config.UserId;
import app.config.UserRequest;
import app.config3.ConfigRequest;
import app.config3.ConfigResponse;
import app.config3.VersionRequest;
import app.text.TextEntry;
import app.text.TextsRequest;
import app.text.TextsResponse;
import app.text.VersionResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The backend the app's blocking stubs call, under the same full method names, with the app's own
 * message classes on both sides. Every answer is read from the data directory when the call
 * arrives, so editing a file changes the next answer:
 * <ul>
 * <li>versions.json: {"app_config": n, "texts": n, "configs": n, "release_notes": s, "release_image": s}</li>
 * <li>app_config.json: the app config as the app stores it, {"items":[{"name", "value"}, ...]}</li>
 * <li>texts.json: {"LABEL": "text", ...}</li>
 * <li>categories.json: [{"id", "name", "configs": [{"id", "name", "mode", ...}, ...]}, ...]</li>
 * <li>cdns.json: [{"id", "name", "url"}, ...]</li>
 * </ul>
 * Every user gets the same answers; each call is kept in {@link #calls} ("Service/method user").
 * DeviceService keeps what devices send in memory: {@link #devices} (register), {@link #tokens}
 * (syncFcmToken) and {@link #locations} (updateLocation), by device id.
 */
public final class BackendServer {
    public static final String CONFIG_SERVICE = "com.app.config.ConfigService";
    public static final String APP_CONFIG_SERVICE = "com.app.appConfig.AppConfigService";
    public static final String TEXT_SERVICE = "com.app.appText.TextService";
    public static final String DEVICE_SERVICE = "com.app.device.DeviceService";

    public final Path dataDir;
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> locations = new ConcurrentHashMap<>();
    private Server server;

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Listens on loopback; port 0 takes a free one (see {@link #port()}). */
    public BackendServer start(int port) throws IOException {
        OkHttpServerBuilder builder = OkHttpServerBuilder.forPort(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create());
        for (ServerServiceDefinition service : services()) {
            builder.addService(service);
        }
        server = builder.build().start();
        return this;
    }

    public int port() {
        return server.getPort();
    }

    /** host:port in the form the app's channel setting "app.grpc.target" takes. */
    public String target() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        if (server != null) {
            server.shutdownNow();
        }
    }

    List<ServerServiceDefinition> services() {
        ServerServiceDefinition config = ServerServiceDefinition.builder(CONFIG_SERVICE)
                .addMethod(method(CONFIG_SERVICE, "getCdns", ItemListRequest.getDefaultInstance(), ItemList.getDefaultInstance()),
                        handler(CONFIG_SERVICE + "/getCdns", (ItemListRequest r) -> r.getUserId(), r -> cdns()))
                .addMethod(method(CONFIG_SERVICE, "getConfigsV2", UserRequest.getDefaultInstance(), DataMessage.getDefaultInstance()),
                        handler(CONFIG_SERVICE + "/getConfigsV2", (UserRequest r) -> r.getUserId(),
                                r -> parse(DataMessage.getDefaultInstance(), strings(DataMessage.DATA_FIELD_NUMBER, read("categories.json")))))
                .addMethod(method(CONFIG_SERVICE, "getVersion", UserId.getDefaultInstance(), ReleaseInfo.getDefaultInstance()),
                        handler(CONFIG_SERVICE + "/getVersion", (UserId r) -> r.getUserId(), r -> releaseInfo()))
                .build();
        ServerServiceDefinition appConfig = ServerServiceDefinition.builder(APP_CONFIG_SERVICE)
                .addMethod(method(APP_CONFIG_SERVICE, "getConfigs", ConfigRequest.getDefaultInstance(), ConfigResponse.getDefaultInstance()),
                        handler(APP_CONFIG_SERVICE + "/getConfigs", (ConfigRequest r) -> r.getUserId(),
                                r -> parse(ConfigResponse.getDefaultInstance(), strings(ConfigResponse.DATA_FIELD_NUMBER, read("app_config.json")))))
                .addMethod(method(APP_CONFIG_SERVICE, "getVersion", VersionRequest.getDefaultInstance(), VersionResponse.getDefaultInstance()),
                        handler(APP_CONFIG_SERVICE + "/getVersion", (VersionRequest r) -> r.getUserId(), r -> version("app_config")))
                .build();
        ServerServiceDefinition text = ServerServiceDefinition.builder(TEXT_SERVICE)
                .addMethod(method(TEXT_SERVICE, "getVersion", VersionRequest.getDefaultInstance(), VersionResponse.getDefaultInstance()),
                        handler(TEXT_SERVICE + "/getVersion", (VersionRequest r) -> r.getUserId(), r -> version("texts")))
                .addMethod(method(TEXT_SERVICE, "getTexts", TextsRequest.getDefaultInstance(), TextsResponse.getDefaultInstance()),
                        handler(TEXT_SERVICE + "/getTexts", (TextsRequest r) -> r.getUserId(), r -> texts()))
                .build();
        ServerServiceDefinition device = ServerServiceDefinition.builder(DEVICE_SERVICE)
                .addMethod(method(DEVICE_SERVICE, "register", ClientInfo.getDefaultInstance(), DeviceInfo.getDefaultInstance()),
                        handler(DEVICE_SERVICE + "/register", (ClientInfo r) -> r.getUserId(), this::register))
                .addMethod(method(DEVICE_SERVICE, "syncFcmToken", AuthToken.getDefaultInstance(), Empty.getDefaultInstance()),
                        handler(DEVICE_SERVICE + "/syncFcmToken", (AuthToken r) -> r.getUserId(), r -> {
                            tokens.put(r.getDeviceId(), r.getToken());
                            return Empty.getDefaultInstance();
                        }))
                .addMethod(method(DEVICE_SERVICE, "updateLocation", DeviceLocation.getDefaultInstance(), Empty.getDefaultInstance()),
                        handler(DEVICE_SERVICE + "/updateLocation", (DeviceLocation r) -> r.getDeviceId(), r -> {
                            locations.put(r.getDeviceId(), r.getLat() + "," + r.getLng());
                            return Empty.getDefaultInstance();
                        }))
                .build();
        return List.of(config, appConfig, text, device);
    }

    /** Takes the device under the id it sent (a new one when it sent none) and answers that id. */
    private DeviceInfo register(ClientInfo client) throws IOException {
        String id = client.getId().isEmpty() ? UUID.randomUUID().toString() : client.getId();
        devices.put(id, client.getUserId() + " " + client.getPlatform() + " " + client.getDevice() + " " + client.getAppVersion());
        return parse(DeviceInfo.getDefaultInstance(), strings(DeviceInfo.DEVICE_ID_FIELD_NUMBER, id));
    }

    // ---- answers, from the data files ----

    private ReleaseInfo releaseInfo() throws IOException {
        JsonObject versions = json("versions.json").getAsJsonObject();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(ReleaseInfo.NOTES_FIELD_NUMBER, text(versions, "release_notes"));
        out.writeInt64(ReleaseInfo.VERSION_FIELD_NUMBER, versions.get("configs").getAsLong());
        out.writeString(ReleaseInfo.IMAGE_FIELD_NUMBER, text(versions, "release_image"));
        out.flush();
        return parse(ReleaseInfo.getDefaultInstance(), bytes.toByteArray());
    }

    private VersionResponse version(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(VersionResponse.VERSION_FIELD_NUMBER, json("versions.json").getAsJsonObject().get(name).getAsLong());
        out.flush();
        return parse(VersionResponse.getDefaultInstance(), bytes.toByteArray());
    }

    private TextsResponse texts() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (Map.Entry<String, JsonElement> e : json("texts.json").getAsJsonObject().entrySet()) {
            byte[] entry = strings(TextEntry.LABEL_FIELD_NUMBER, e.getKey(), e.getValue().getAsString());
            out.writeByteArray(TextsResponse.DATA_FIELD_NUMBER, entry);
        }
        out.flush();
        return parse(TextsResponse.getDefaultInstance(), bytes.toByteArray());
    }

    private ItemList cdns() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        JsonArray list = json("cdns.json").getAsJsonArray();
        for (JsonElement item : list) {
            JsonObject cdn = item.getAsJsonObject();
            out.writeByteArray(ItemList.DATA_FIELD_NUMBER, strings(Cdn.ID_FIELD_NUMBER, text(cdn, "id"), text(cdn, "name"), text(cdn, "url")));
        }
        out.flush();
        return parse(ItemList.getDefaultInstance(), bytes.toByteArray());
    }

    // ---- plumbing ----

    private interface Answer<Q> {
        MessageLite answer(Q request) throws Exception;
    }

    /** A unary method under the app's full name, marshalled with the app's message classes. */
    private static MethodDescriptor<MessageLite, MessageLite> method(String service, String name, MessageLite request, MessageLite response) {
        return MethodDescriptor.<MessageLite, MessageLite>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service, name))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build();
    }

    @SuppressWarnings("unchecked")
    private <Q> ServerCallHandler<MessageLite, MessageLite> handler(String name, Function<Q, String> user, Answer<Q> answer) {
        return ServerCalls.asyncUnaryCall((request, observer) -> {
            calls.add(name + " " + user.apply((Q) request));
            try {
                observer.onNext(answer.answer((Q) request));
                observer.onCompleted();
            } catch (Exception e) {
                // A missing or broken data file: the app sees a failed call, as with a backend fault.
                observer.onError(Status.INTERNAL.withDescription(name + ": " + e).withCause(e).asRuntimeException());
            }
        });
    }

    private <T extends MessageLite> T parse(T defaultInstance, byte[] wire) throws IOException {
        @SuppressWarnings("unchecked")
        T message = (T) defaultInstance.getParserForType().parseFrom(wire);
        return message;
    }

    /** String fields numbered first, first + 1, ... in order; null leaves a field out. */
    private static byte[] strings(int first, String... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                out.writeString(first + i, values[i]);
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
    }

    private JsonElement json(String file) throws IOException {
        return JsonParser.parseString(read(file));
    }

    /** Runs alone: BackendServer [data dir] [port]; prints the target and serves until killed. */
    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/servers/data");
        BackendServer backend = new BackendServer(data).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in on " + backend.target() + " serving " + data.toAbsolutePath());
        backend.server.awaitTermination();
    }
}
