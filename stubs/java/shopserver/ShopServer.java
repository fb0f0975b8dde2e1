/*
 * A small working replacement of the shop's PHP server, for running and testing the app. It
 * answers the POST requests that the app's RegisterAndLoginInterface sends (those that its
 * screens call) under /api/, from a shop read from one plain JSON data file (ShopData,
 * stubs/shop.json by default), and serves the images that the data names under /image/ from the
 * image folder beside that file. It listens on loopback only; point AppSettings.ApiUrl at
 * getApiUrl() and AppSettings.Image at getImageUrl(). Changes (ChangeStatusProduct, DellTicket)
 * stay in memory.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ShopServer {

    /** The app's password, the value of AppSettings.pass. Every request must carry it as Pass. */
    public static final String PASS = "YOUR_API_PASSWORD";
    public static final String DEFAULT_DATA = "stubs/shop.json";
    /** Products in one page of ProductByCategory. */
    public static final int PAGE_SIZE = 10;
    /** Products in each of the home rows HomeNew, HomeVisit, HomeBest and HomeRandom. */
    public static final int HOME_SIZE = 10;

    /** One request received under /api/: its path after /api/, and its JSON body (null if none). */
    public static class Received {
        public final String path;
        public final JsonObject body;

        Received(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }
    }

    /**
     * Every request received under /api/, oldest first, refused ones included. Iterate it inside
     * synchronized (received).
     */
    public final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    /** The fields of the app's PassViewModel body that the answers read, named as Gson sends them. */
    static class Req {
        String Pass;
        String Token;
        String id_cat;
        int Cod;
        int start;
        String Name;
    }

    private final ShopData shop;
    private final File imageDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    public ShopServer(File data) throws IOException {
        shop = ShopData.load(data);
        imageDir = new File(data.getAbsoluteFile().getParentFile(), "image");
    }

    /** Starts listening on 127.0.0.1 at port, or at any free port when port is 0. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/image/", this::image);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getApiUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public String getImageUrl() {
        return "http://127.0.0.1:" + getPort() + "/image/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: port (default 0, any free port) and data file (default stubs/shop.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        ShopServer server = new ShopServer(data);
        server.start(port);
        System.out.println("ApiUrl " + server.getApiUrl());
        System.out.println("Image " + server.getImageUrl());
    }

    private void api(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            JsonObject body = null;
            try {
                JsonElement element = JsonParser.parseString(readBody(exchange));
                if (element.isJsonObject()) body = element.getAsJsonObject();
            } catch (JsonParseException e) {
                // not JSON: logged with a null body, refused below for lack of a Pass
            }
            received.add(new Received(path, body));
            Req r = body == null ? new Req() : gson.fromJson(body, Req.class);

            // A wrong Pass gets HTTP 403. Every caller checks response.isSuccessful() and then
            // leaves its screen as it was (closing its progress dialog; Admin_App builds the
            // drawer as for a non-admin). A 200 reply would instead fail to parse where the app
            // expects a list, and show the server-error toast.
            if (!PASS.equals(r.Pass)) {
                send(exchange, 403, "text/plain; charset=utf-8", "wrong Pass");
                return;
            }
            Object answer;
            synchronized (this) {
                answer = answer(path, r);
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found: " + path);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /** The reply to one request with a right Pass, or null for 404 (unknown path or product). */
    private Object answer(String path, Req r) {
        switch (path) {
            case "Menu/Admin_App.php":
                return status("Status", isAdmin(r.Token) ? -1 : 0);
            case "Regester/RefreshInfo.php":
                return refreshInfo(r.Token);
            case "Regester/GetNumberMessage.php": {
                // id_cat is the id of the last message the app has seen ("" at first)
                int seen = number(r.id_cat);
                int count = 0;
                for (ShopData.Message m : shop.messages) {
                    if (m.Id > seen) count++;
                }
                return status("Status", count);
            }
            case "Home/Slider.php":
                return shop.slides;
            case "Home/HomeNew.php":
                return products(first(sorted(shop.products, NEWEST), HOME_SIZE));
            case "Home/HomeVisit.php":
                return products(first(sorted(shop.products, MOST_VISITED), HOME_SIZE));
            case "Home/HomeBest.php":
                return products(first(sorted(shop.products, BEST_SOLD), HOME_SIZE));
            case "Home/HomeRandom.php": {
                List<ShopData.Product> list = new ArrayList<>(shop.products);
                Collections.shuffle(list);
                return products(first(list, HOME_SIZE));
            }
            case "Home/HomeCategory1.php": {
                // Cod is the home row, 1 to 12
                List<ShopData.Product> list = new ArrayList<>();
                List<Integer> ids = shop.homeRows.get(String.valueOf(r.Cod));
                if (ids != null) {
                    for (int id : ids) {
                        ShopData.Product p = shop.product(id);
                        if (p != null) list.add(p);
                    }
                }
                return products(list);
            }
            case "Product/ProductByCategory.php":
                return productByCategory(r);
            case "Home/GetAllParentCategory.php":
                return shop.categories;
            case "Product/Search.php": {
                List<ShopData.Product> list = new ArrayList<>();
                if (r.Name != null && !r.Name.isEmpty()) {
                    for (ShopData.Product p : shop.products) {
                        if (p.Name.contains(r.Name)) list.add(p);
                    }
                }
                return products(list);
            }
            case "Product/GetAllImageProduct.php": {
                // the images of the product id_cat, as CategoryParent items (Id, Photo)
                List<JsonObject> list = new ArrayList<>();
                ShopData.Product p = shop.product(number(r.id_cat));
                if (p != null) {
                    for (int i = 0; i < p.Images.size(); i++) {
                        JsonObject image = new JsonObject();
                        image.addProperty("Id", i + 1);
                        image.addProperty("Photo", p.Images.get(i));
                        list.add(image);
                    }
                }
                return list;
            }
            case "Product/GetSingleProduct.php": {
                ShopData.Product p = shop.product(number(r.id_cat));
                return p == null ? null : productJson(p);
            }
            case "Product/GetAllAttribute2.php": {
                ShopData.Product p = shop.product(number(r.id_cat));
                return p == null ? new ArrayList<ShopData.Attribute>() : p.Attributes;
            }
            case "Home/ProductBuyCustomer.php": {
                // the other products of the category of the product id_cat
                List<ShopData.Product> list = new ArrayList<>();
                ShopData.Product p = shop.product(number(r.id_cat));
                if (p != null) {
                    for (ShopData.Product other : shop.products) {
                        if (other.Category == p.Category && other.Id != p.Id) list.add(other);
                    }
                }
                return products(list);
            }
            case "Menu/GetAllUs.php":
                return shop.us;
            case "Menu/GetAllHelp.php":
                return shop.help;
            case "Menu/GetAllmenu1.php":
                return shop.menu1;
            case "Menu/GetAllmenu2.php":
                return shop.menu2;
            case "Menu/GetAllMessage.php": {
                // newest first
                List<ShopData.Message> list = new ArrayList<>(shop.messages);
                list.sort(Comparator.comparingInt((ShopData.Message m) -> m.Id).reversed());
                return list;
            }
            case "Menu/GetAllSocial.php":
                return shop.social;
            case "Admin/GetAllProduct.php":
                // a non-admin gets an empty list
                return products(isAdmin(r.Token) ? shop.products : new ArrayList<ShopData.Product>());
            case "Admin/ChangeStatusProduct.php": {
                // Cod 1: the product id_cat is in stock (keeps its Tedad, or 1 if it had none);
                // Cod 0: out of stock. Status -1 when done, 0 for a non-admin or unknown product.
                ShopData.Product p = shop.product(number(r.id_cat));
                if (!isAdmin(r.Token) || p == null) return status("Status", 0);
                p.Tedad = r.Cod == 1 ? Math.max(p.Tedad, 1) : 0;
                return status("Status", -1);
            }
            case "Menu/DellTicket.php": {
                // deletes the ticket id_cat of the user Token; the reply is a
                // LoginAppUsersViewModel, whose key is lower-case status
                int id = number(r.id_cat);
                for (Iterator<ShopData.Ticket> it = shop.tickets.iterator(); it.hasNext(); ) {
                    ShopData.Ticket t = it.next();
                    if (t.id == id && t.Token.equals(r.Token)) {
                        it.remove();
                        return status("status", -1);
                    }
                }
                return status("status", 0);
            }
            default:
                return null;
        }
    }

    /**
     * Status -3 for a non-empty token that no user has (the app then drops its login); 0 for no
     * token; 1 and the user's Name, Family and Mobile for a known token.
     */
    private JsonObject refreshInfo(String token) {
        if (token == null || token.isEmpty()) return status("Status", 0);
        ShopData.User user = shop.user(token);
        if (user == null) return status("Status", -3);
        JsonObject o = status("Status", 1);
        o.addProperty("Name", user.Name);
        o.addProperty("Family", user.Family);
        o.addProperty("Mobile", user.Mobile);
        return o;
    }

    /**
     * One page of the products of category Cod (all of them for Cod -1), newest first for id_cat
     * A1 or most visited first for A4, from offset start. Every item carries the offset of the
     * next page as start, which the app reads from the first item.
     */
    private List<JsonObject> productByCategory(Req r) {
        List<ShopData.Product> list = new ArrayList<>();
        for (ShopData.Product p : shop.products) {
            if (r.Cod == -1 || p.Category == r.Cod) list.add(p);
        }
        list = sorted(list, "A4".equals(r.id_cat) ? MOST_VISITED : NEWEST);
        int from = Math.min(Math.max(r.start, 0), list.size());
        List<ShopData.Product> page = list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
        List<JsonObject> answer = products(page);
        for (JsonObject o : answer) o.addProperty("start", from + page.size());
        return answer;
    }

    private static final Comparator<ShopData.Product> NEWEST =
            Comparator.comparingLong((ShopData.Product p) -> p.added).reversed();
    private static final Comparator<ShopData.Product> MOST_VISITED =
            Comparator.comparingInt((ShopData.Product p) -> p.Visit).reversed();
    private static final Comparator<ShopData.Product> BEST_SOLD =
            Comparator.comparingInt((ShopData.Product p) -> p.Sold).reversed();

    private static List<ShopData.Product> sorted(List<ShopData.Product> list, Comparator<ShopData.Product> order) {
        List<ShopData.Product> copy = new ArrayList<>(list);
        copy.sort(order);
        return copy;
    }

    private static List<ShopData.Product> first(List<ShopData.Product> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private static List<JsonObject> products(List<ShopData.Product> list) {
        List<JsonObject> answer = new ArrayList<>();
        for (ShopData.Product p : list) answer.add(productJson(p));
        return answer;
    }

    /** A product under the keys of the app's ProductModel that its screens read. */
    static JsonObject productJson(ShopData.Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", p.Id);
        o.addProperty("Name", p.Name);
        o.addProperty("Photo", p.Photo);
        o.addProperty("Price1", p.Price1);
        o.addProperty("Price2", p.Price2);
        o.addProperty("Tedad", p.Tedad);
        o.addProperty("model", p.model);
        o.addProperty("moshavere", p.moshavere);
        o.addProperty("Description", p.Description);
        o.addProperty("Description2", p.Description2);
        return o;
    }

    private static JsonObject status(String key, int value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private boolean isAdmin(String token) {
        ShopData.User user = token == null ? null : shop.user(token);
        return user != null && user.Admin == 1;
    }

    /** id_cat as a number; 0 when it is missing or not a number. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/image/".length());
        File file = new File(imageDir, name);
        if (name.contains("/") || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", "no image: " + name);
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
