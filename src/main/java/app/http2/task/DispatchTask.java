/*
 * Runs one of many unrelated jobs, chosen by taskType, on the stored argument and returns that
 * job's result or Unit. Each case casts the argument to the type it expects. The jobs include an
 * HTTP/2 ping, building blocking gRPC stubs on repository channels, enqueueing a work
 * continuation, resetting all scheduled jobs, reading lists and ids, and stopping or starting the
 * SSH VPN tunnel. The VPN cases work through static fields on SshVpnServiceManager. Every case
 * runs on the caller's thread, and the VPN cases can block on a thread join or on two-second
 * sleeps.
 */
package app.http2.task;

import okhttp3.internal.http2.ErrorCode;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import work.WorkDatabase;

import com.alnolix.AlnolixCallback;
import com.alnolix.AlnolixService;
import com.quatanix.framework.service.QSTileService;
import com.taldalio.service.SshVpnService;
import com.taldalio.service.SshVpnServiceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;

import androidx.activity.ComponentActivity;
import app.config2.RemoteAppConfigRepository;
import category.RemoteCategoryRepository;
import app.cdn.RemoteCdnRepository;
import kotlin.collections.EmptyList;
import app.vpn2.ServerConfig;
import app.config.ConfigServiceStub;
import g5.DeviceGrpcClient;
import app.auth.DeviceStub;
import enqueue.ContinuationEnqueuer;
import enqueue.EnqueueRunnable;
import executor.TaskExecutor;
import functions.Supplier;
import holder.LifecycleHolder;
import holder.LifecycleObserverTask;
import host.ServiceHost;
import ids.IdGenerator;
import pb.Intrinsics;
import jobs.JobSchedulerCompat;
import jobs.JobSchedulerHelper;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.Unit;
import io.grpc.CallOptions;
import service.ServiceChannel;
import app.database.SQLiteStatementWrapper;
import statement.SharedStatement;
import messages.ServiceMessage;
import status.StatusLogger;
import stub.ClientCalls;
import stub.StubType;
import h5.LocalTextRepository;
import h5.RemoteTextRepository;
import app.text.TextServiceStub;
import tunnel.TunnelSession;
import app.nativebridge.UserIdChannel;
import work.WorkContinuationImpl;
import work.WorkHelper;
import work.WorkManagerImpl;
import workspec.WorkSpecDaoImpl;

public class DispatchTask implements Supplier {

    /**
     * Chooses the case in get(). Values 0 to 17 each have their own case, and every other value,
     * including negatives, falls through to the VPN start case.
     */
    public final int taskType;

    /**
     * Single input for the chosen case. Its runtime type must match the cast that case makes, or
     * get() throws ClassCastException.
     */
    public final Object argument;

    public DispatchTask(int taskType, Object argument) {
        this.taskType = taskType;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int taskType = this.taskType;
        // Stays 1 unless the cycle scan in case 10 finishes without finding a prerequisite among
        // the dependencies. No other case reads it.
        int check = 1;
        StubType stubType = StubType.BLOCKING;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (taskType) {
            case 0:
                Http2Connection connection = (Http2Connection) argument;
                connection.getClass();
                try {
                    // A failed ping write is fatal for the connection. It is closed with
                    // PROTOCOL_ERROR as both codes and the IOException attached, and the task
                    // still returns Unit instead of throwing.
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.closeConnection(protocolError, protocolError, e);
                }
                return unit;
            case 1:
                return p0_2.e((ViewModelStoreOwner)argument);
            case 2:
                ((ComponentActivity)argument).reportFullyDrawn();
                return null;
            case 3:
                ServiceChannel channel = ((RemoteAppConfigRepository)argument).channel;
                // Each stub case tags the default call options with the BLOCKING stub type and
                // binds the stub to that repository's channel, so every call builds a new stub.
                CallOptions options = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, stubType);
                // Case 3 builds the stub class from app.config3. Cases 4 to 6 instead share the
                // app.config class across three different repositories.
                return new app.config3.ConfigServiceStub(channel, options);
            case 4:
                ServiceChannel channel2 = ((RemoteCategoryRepository)argument).channel;
                CallOptions options2 = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, stubType);
                return new ConfigServiceStub(channel2, options2);
            case 5:
                ServiceChannel channel3 = ((RemoteCdnRepository)argument).channel;
                CallOptions options3 = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, stubType);
                return new ConfigServiceStub(channel3, options3);
            case 6:
                ServiceChannel channel4 = ((UserIdChannel)argument).channel;
                CallOptions options4 = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, stubType);
                return new ConfigServiceStub(channel4, options4);
            case 7:
                ServiceChannel channel5 = ((DeviceGrpcClient)argument).channel;
                CallOptions options5 = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, stubType);
                return new DeviceStub(channel5, options5);
            case 8:
                return AlnolixService.start((AlnolixCallback)argument);
            case 9:
                ServiceChannel channel6 = ((RemoteTextRepository)argument).channel;
                CallOptions options6 = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, stubType);
                return new TextServiceStub(channel6, options6);
            case 10:
                WorkContinuationImpl continuation = (WorkContinuationImpl)argument;
                String tag = ContinuationEnqueuer.TAG;
                WorkManagerImpl workManager = continuation.workManagerImpl;
                WorkDatabase database = workManager.workDatabase;
                // Collects the continuation's prerequisite ids. The check fails if any of them is
                // also among its full dependencies: prerequisites {a} against dependencies {a, b}
                // stop at a with check still 1, so the task throws.
                HashSet set = new HashSet();
                set.addAll(continuation.prerequisites);
                HashSet set2 = WorkContinuationImpl.getAllDependencies(continuation);
                Iterator it = set.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        set.removeAll(continuation.prerequisites);
                        check = 0;
                        break;
                    } else if (set2.contains((String)it.next()))
                        break;
                }
                if (check != 0) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                TaskExecutor executor = workManager.taskExecutor;
                // Enqueueing and marking run between database.c() and database.k(). k() sits in
                // finally, so it runs even when either step throws, and o() is reached only when
                // both succeed.
                database.c();
                boolean schedulable;
                try {
                    EnqueueRunnable.enqueue(database, executor, continuation);
                    schedulable = ContinuationEnqueuer.markEnqueued(continuation);
                    database.o();
                } finally {
                    database.k();
                }
                // Schedulers reschedule only when markEnqueued returns true, and only after k()
                // has run.
                if (schedulable) {
                    WorkHelper.reschedule(executor, database, workManager.schedulers);
                }
                return unit;
            case 11:
                WorkManagerImpl workManager2 = (WorkManagerImpl)argument;
                WorkDatabase database2 = workManager2.workDatabase;
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = workManager2.context;
                String tag2 = JobSchedulerHelper.TAG;
                // On API 34 and later, every job of the compat scheduler is cancelled first. The
                // per-job cancel below runs on every version.
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    JobSchedulerCompat.getJobScheduler(context).cancelAll();
                }
                JobScheduler scheduler = (JobScheduler)context.getSystemService("jobscheduler");
                ArrayList jobs = JobSchedulerHelper.getPendingJobs(context, scheduler);
                // A null or empty pending-job list skips cancelling. The loop body is empty
                // because each job is cancelled by id in the update clause.
                if (jobs != null && !jobs.isEmpty()) {
                    for (Iterator jobIterator = jobs.iterator(); jobIterator.hasNext(); JobSchedulerHelper.cancelJob(scheduler, ((JobInfo)jobIterator.next()).getId())) {
                    }
                }
                WorkSpecDaoImpl workSpecDao = database2.t();
                WorkDatabase database3 = workSpecDao.database;
                database3.b();
                SharedStatement statement = workSpecDao.statement;
                // The statement is released in the outer finally, so it is handed back even when
                // executeUpdate or the calls around it throw.
                SQLiteStatementWrapper statementWrapper = statement.acquire();
                try {
                    database3.c();
                    try {
                        // o() is reached only when the update succeeds, and k() runs either way.
                        statementWrapper.executeUpdate();
                        database3.o();
                    } finally {
                        database3.k();
                    }
                } finally {
                    statement.release(statementWrapper);
                }
                WorkHelper.reschedule(workManager2.taskExecutor, database2, workManager2.schedulers);
                return unit;
            case 12:
                Supplier supplier = (Supplier)argument;
                List list;
                try {
                    list = (List)supplier.get();
                } catch (Exception e) {
                    // The Kotlin supplier throws it undeclared; anything else goes on up.
                    if (!(e instanceof SSLPeerUnverifiedException)) throw e;
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 13:
                // Returns the argument unchanged as the list.
                return (List)argument;
            case 14:
                // The first call creates the local repository through the Lazy; later calls reuse
                // it.
                return ((LocalTextRepository)((Lazy)((QSTileService)argument).configLazy).getValue()).getTexts();
            case 15:
                androidx.lifecycle.u_2 lifecycleOwner = (LifecycleHolder)argument;
                // Hands a LifecycleObserverTask of kind 0, bound to the same holder, to the object
                // that the holder's h() returns.
                lifecycleOwner.h().a(new LifecycleObserverTask(0, lifecycleOwner));
                return unit;
            case 16:
                ((IdGenerator)argument).getClass();
                UUID uuid = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue("randomUUID(...)", uuid);
                String id = uuid.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", id);
                return id;
            case 17:
                SshVpnService service = (SshVpnService)argument;
                // Waits for any running connect thread to finish before the disconnected state is
                // reported.
                Thread thread = SshVpnServiceManager.connectJob;
                if (thread != null) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        // An interrupt during the wait is rethrown unchecked, which leaves
                        // connectJob and the state unchanged.
                        throw sneakyThrow(e);
                    }
                }
                SshVpnServiceManager.connectJob = null;

                SshVpnServiceManager.INSTANCE.getClass();
                SshVpnServiceManager.state = "DISCONNECTED";
                ServiceMessage.MSG_STATE_STOP_SUCCESS.send(service, "");
                SshVpnServiceManager.listener.log("LBL_DISCONNECTED");
                return unit;
            default:
                ServiceHost serviceHost = (ServiceHost)argument;
                SshVpnServiceManager vpn = SshVpnServiceManager.INSTANCE;
                // A start always turns reconnecting back on, so a stop that cleared it earlier
                // doesn't block this attempt. Only a later clear ends the retry loop.
                SshVpnServiceManager.reconnectEnabled = true;
                TunnelSession connection2 = SshVpnServiceManager.connection;
                // A connection that exists and isn't closed means nothing is done. A null
                // connection, or a closed one that still reports connected, enters the retry loop.
                // A closed one that isn't connected leads to AUTH_ERROR.
                if (connection2 == null || connection2.isClosed()) {
                    connection2 = SshVpnServiceManager.connection;
                    if (connection2 == null || connection2.isConnected()) {
                        // Retries every two seconds while starting the tunnel fails and reconnecting stays enabled.
                        while (true) {
                            Object result;
                            try {
                                ServerConfig state = SshVpnServiceManager.vpnConfig;
                                // With no stored server config there is nothing to start, so the
                                // task ends quietly.
                                if (state == null) {
                                    return unit;
                                }

                                SshVpnService service2 = (SshVpnService)serviceHost;
                                StatusLogger logger = service2.statusLogger;
                                service2.profile = state;
                                try {
                                    service2.startTunnel();
                                    result = unit;
                                } catch (Exception tunError) {
                                    logger.log("LBL_ERROR_INTERFACE_TUN");
                                    String message = tunError.getMessage();
                                    if (message == null) {
                                        message = "Failed to create TUN interface";
                                    }

                                    logger.log("LBL_ERROR", message);
                                    tunError.printStackTrace();
                                    // Rethrown after logging so that the outer catch records a
                                    // failure and the loop tries again.
                                    throw tunError;
                                }
                            } catch (Throwable error) {
                                // Any throwable becomes this attempt's result, and only a Failure
                                // result leads to another attempt.
                                result = com.bumptech.glide.c_2.d(error);
                            }
                            if (!(result instanceof Failure)) break;
                            try {
                                Thread.sleep(2000L);
                            } catch (InterruptedException interrupted) {
                                // An interrupt during the pause ends the task with no state
                                // change.
                                return unit;
                            }
                            // A stop between attempts ends them; nothing came up to report.
                            if (!SshVpnServiceManager.reconnectEnabled) {
                                return unit;
                            }
                        }

                        TunnelSession session = SshVpnServiceManager.connection;
                        // A null session skips start, but the success message, CONNECTED state and
                        // notification update still follow.
                        if (session != null) {
                            session.start();
                        }

                        ServiceMessage.MSG_STATE_START_SUCCESS.send((SshVpnService)serviceHost, "");
                        SshVpnServiceManager.listener.log("LBL_VPN_ESTABLISHED");
                        vpn.getClass();
                        SshVpnServiceManager.state = "CONNECTED";
                        SshVpnServiceManager.updateNotification();
                        return unit;
                    }

                    // AUTH_ERROR is recorded only if reconnecting is still enabled at this point.
                    // Otherwise the state and notification are left alone.
                    if (SshVpnServiceManager.reconnectEnabled) {
                        vpn.getClass();
                        SshVpnServiceManager.state = "AUTH_ERROR";
                        SshVpnServiceManager.updateNotification();
                    }
                }

                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T, inferred as RuntimeException at the call site, lets a checked exception
        // escape undeclared. The return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
