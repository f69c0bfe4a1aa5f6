// Part of the stand-in for the shop backend, which this machine cannot reach.
package shopserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The stand-in backend: an HttpServer on 127.0.0.1 serving every area's routes from a fresh {@link Store}. */
public final class ShopServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String origin;

    /** The areas of the backend; adding one is one line here. */
    private static List<Api> areas(Store store) {
        return List.of(
                new AccountApi(store),
                new CommonApi(store),
                new SettingApi(store),
                new HomeApi(store),
                new GoodsApi(store),
                new CartApi(store),
                new TradeApi(store),
                new OrderApi(store),
                new PaymentApi(store),
                new AfterSaleApi(store),
                new CollectionApi(store),
                new VideoApi(store),
                new UserApi(store));
    }

    private ShopServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        Router router = new Router(store, origin);
        for (Api area : areas(store)) area.routes(router);
        http.createContext("/", router);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server with state fresh from seed.json; port 0 takes a free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** E.g. "http://127.0.0.1:41234". */
    public String origin() {
        return origin;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Serves on args[0] (default 8686) until killed. */
    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println(server.origin());
    }
}
