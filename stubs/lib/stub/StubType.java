// Stands in for io.grpc.stub.ClientCalls.StubType (package-private there): the kind of stub a call comes from.
package stub;

public enum StubType {
    /**
     * Only BLOCKING; gRPC's enum also has FUTURE and ASYNC.
     */
    BLOCKING
}
