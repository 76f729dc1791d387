/*
 * Makes remote calls end to end inside the test process. A client proxy from ServiceLocator sends
 * each call to a NoteServer registered on the in-process LWP server, and the decoded reply goes to
 * a listener. Each listener is wrapped in a ModelConvertCallback that passes the Integer through,
 * and a Result records what arrives. The tests read the results right after each call, so they
 * rely on replies being delivered before the call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener2;
import com.selrovel.idl.AntRpcCache;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;
import com.selrovel.idl.service.SRemote;
import com.selrovel.pack.common.PackCast;
import com.selrovel.protocol.android.LwpServer;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote calls made the way the app makes them (ServiceLocator's proxy, RpcProxyHandler, LWP),
 * answered by a service on the in-process LWP server.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcProxyHandlerTest {

    /** A remote service as the app's IDL interfaces declare them. */
    public interface NoteTestService extends SRemote {
        void saveNote(String owner, String text, RequestHandler<Integer> handler);

        @AntRpcCache
        void countNotes(String owner, RequestHandler<Integer> handler);
    }

    /** The server side: keeps notes per owner. */
    static class NoteServer implements NoteTestService {
        /**
         * Note texts keyed by owner; tests read this map to confirm the server really stored the
         * notes.
         */
        final Map<String, List<String>> notes = new HashMap<>();

        @Override
        public void saveNote(String owner, String text, RequestHandler<Integer> handler) {
            // A null or empty text is refused with code 400100 and the message empty note, which
            // the error test expects to see on the client listener.
            if (text == null || text.isEmpty()) {
                handler.caught(new ResultError("400100", "empty note"), null);
                return;
            }
            // Creates the owner's list on the first save. The reply is the list size after adding,
            // so the first save answers 1 and the second answers 2.
            List<String> l = notes.computeIfAbsent(owner, k -> new ArrayList<>());
            l.add(text);
            handler.onSuccess(l.size());
        }

        @Override
        public void countNotes(String owner, RequestHandler<Integer> handler) {
            List<String> l = notes.get(owner);
            // An owner with no saved notes counts 0 instead of failing.
            handler.onSuccess(l == null ? 0 : l.size());
        }
    }

    /**
     * Keeps the last data or remote error delivered. Progress and local errors are dropped, so a
     * local failure leaves both code and data null.
     */
    static class Result<V> implements ApiEventListener2<V> {
        V data;
        String code;
        String reason;

        @Override public void onDataReceived(V d) { data = d; }
        @Override public void onException(String c, String r) { code = c; reason = r; }
        @Override public void onProgress(Object d, int p) { }
        @Override public void onLocalException(String c, String r) { }
    }

    private final NoteServer server = new NoteServer();

    @Before
    public void serve() {
        // Each test instance has its own NoteServer and registers it for the interface before the
        // test runs.
        LwpServer.get().registerIdl(NoteTestService.class, server);
    }

    /**
     * Adapts an ApiEventListener to the RequestHandler the interface takes; convertDo returns its
     * input, so the listener sees the server's Integer as it is.
     */
    private static ModelConvertCallback<Integer, Integer> to(ApiEventListener<Integer> l) {
        return new ModelConvertCallback<Integer, Integer>(l) {
            @Override
            public Integer convertDo(Integer v) {
                return v;
            }
        };
    }

    @Test
    public void callsReachTheServerAndTheAnswerComesBackDecoded() {
        NoteTestService client = ServiceLocator.get(NoteTestService.class);
        Result<Integer> first = new Result<>();
        Result<Integer> second = new Result<>();
        Result<Integer> count = new Result<>();

        client.saveNote("ann", "buy milk", to(first));
        client.saveNote("ann", "call bob", to(second));
        client.countNotes("ann", to(count));

        assertEquals(Integer.valueOf(1), first.data);
        assertEquals(Integer.valueOf(2), second.data);
        // The count covers both saves made for the same owner just before it.
        assertEquals(Integer.valueOf(2), count.data);
        assertEquals(2, server.notes.get("ann").size());
    }

    @Test
    public void serverErrorsReachTheListenerWithTheirCode() {
        Result<Integer> r = new Result<>();

        ServiceLocator.get(NoteTestService.class).saveNote("ann", "", to(r));

        assertNull(r.data);
        assertEquals("400100", r.code);
        assertEquals("empty note", r.reason);
    }

    /** An answer that does not decode into the call's result type reaches the listener as an error. */
    @Test
    public void undecodableAnswerIsAnError() {
        // Replaces the service's handler with one that answers OK but packs a string instead of an
        // integer, so the client cannot decode the reply as an Integer.
        LwpServer.get().register("NoteTestService", (method, request, reply) ->
                reply.on(new Response(Constants.Status.OK, new PackCast().cast("two", false))));
        Result<Integer> r = new Result<>();

        ServiceLocator.get(NoteTestService.class).saveNote("ann", "buy milk", to(r));

        // Only checks that an error code is present; its value is not asserted.
        assertNotNull(r.code);
    }
}
