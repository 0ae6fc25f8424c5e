package com.evbelor.app.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the shop's web server, which can't be had: the JSON API that NetworkApi calls, the
 * picture host (plain generated PNGs under /img/), the content pages and the payment gateway page, which always
 * answers unpaid. The catalogue comes from catalogue.json beside this file; users, recipients,
 * carts, orders and used offer codes live in memory. Listens on 127.0.0.1 only.
 */
public class ShopServer {

    private static final String CATALOGUE = "stubs/com/evbelor/app/stubs/server/catalogue.json";
    private static final String UNAVAILABLE = "ناموجود";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer sServer;
    private static String sBase;
    private static long sStartTime;
    private static long sNextID;
    private static JsonObject sData;
    private static final Map<Long, JsonObject> sProducts = new LinkedHashMap<>();
    private static final Map<Long, JsonObject> sVariants = new HashMap<>();
    private static final Map<Long, JsonObject> sVariantProduct = new HashMap<>();
    private static final Map<Long, JsonObject> sUsers = new LinkedHashMap<>();
    private static final Map<Long, String> sPasswords = new HashMap<>();
    private static final Map<Long, JsonObject> sTransferees = new LinkedHashMap<>();
    private static final Map<Long, JsonObject> sOrders = new LinkedHashMap<>();
    private static final Map<Long, JsonObject> sCarts = new HashMap<>();
    private static final Map<String, JsonObject> sOfferCodes = new HashMap<>();
    private static final List<JsonObject> sMessages = new ArrayList<>();

    /**
     * Loads the catalogue afresh (path from the "shop.catalogue" property, else the file in
     * stubs/) and listens on 127.0.0.1; port 0 takes a free port. Returns the bound port.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        load(System.getProperty("shop.catalogue", CATALOGUE));
        sServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        sServer.createContext("/", ShopServer::handle);
        sServer.start();
        int bound = sServer.getAddress().getPort();
        sBase = "http://127.0.0.1:" + bound + "/";
        return bound;
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    /** The feedback and bug reports stored so far, oldest first. */
    public static synchronized List<JsonObject> messages() {
        return new ArrayList<>(sMessages);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stand-in server on http://127.0.0.1:" + port + "/");
    }

    private static void load(String path) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            sData = new JsonParser().parse(reader).getAsJsonObject();
        }
        sStartTime = System.currentTimeMillis();
        sNextID = 1000;
        for (Map<?, ?> map : new Map<?, ?>[]{sProducts, sVariants, sVariantProduct, sUsers, sPasswords,
                sTransferees, sOrders, sCarts, sOfferCodes})
            map.clear();
        sMessages.clear();
        for (JsonObject p : list(sData, "Products")) {
            sProducts.put(num(p, "ID"), p);
            for (JsonObject v : list(p, "Variants")) {
                sVariants.put(num(v, "ID"), v);
                sVariantProduct.put(num(v, "ID"), p);
            }
        }
        for (JsonObject u : list(sData, "Users")) {
            sPasswords.put(num(u, "ID"), u.remove("Pass").getAsString());
            sUsers.put(num(u, "ID"), u);
        }
        for (JsonObject t : list(sData, "Transferees"))
            sTransferees.put(num(t, "ID"), t);
        for (JsonObject c : list(sData, "OfferCodes")) {
            c.add("UsedBy", new JsonArray());
            sOfferCodes.put(str(c, "Code").toUpperCase(), c);
        }
        for (JsonObject g : list(sData, "ProductGroups"))
            for (JsonObject t : list(g, "ProductTypes")) {
                t.addProperty("ParentID", num(g, "ID"));
                t.addProperty("ParentTitle", str(g, "Title"));
            }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0)
                    query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            JsonElement body = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (path.startsWith("img/")) {
                out = png(path.hashCode());
                type = "image/png";
            } else if (path.equals("app/onlinepayment")) {
                out = paymentPage(query).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals("Pages/App/Portal.aspx")) {
                out = dynamicPage(query.get("urlkey")).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                // Catalogue pictures are kept as "/img/..." and served from this server.
                out = GSON.toJson(api(path, query, in)).replace("\"/img/", "\"" + sBase + "img/")
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            code = e instanceof NoSuchElementException ? 404 : 400;
            out = GSON.toJson(obj("Message", e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonElement api(String path, Map<String, String> q, JsonObject in) {
        switch (path) {
            case "api/home": return home();
            case "api/products": return productList(q.get("url"), (int) num(q, "offset"), (int) num(q, "count"), "true".equals(q.get("first")));
            case "api/products/suggest": return suggestions(q.get("q"), (int) num(q, "max"));
            case "api/products/primary": return productPrimary(q.get("key"));
            case "api/products/secondary": return productSecondary(num(q, "id"));
            case "api/products/variant": return variantOf(num(q, "colorID"), num(q, "optionID"));
            case "api/account/login": return login(in);
            case "api/account/register": return register(in);
            case "api/account/user": return user(num(q, "id"), !"false".equals(q.get("full")));
            case "api/account/modify": return modifyUser(in);
            case "api/account/changepass": return changePassword(in);
            case "api/cart/items": return toArray(lines(card(in)));
            case "api/cart/terms": return deliveryTerms(num(q, "userID"), num(q, "transfereeID"));
            case "api/cart/invoice":
            case "api/cart/offercode": return invoice(card(in));
            case "api/cart/validate": return validate(card(in));
            case "api/cart/review": return review(card(in));
            case "api/cart/submit": return submitOrder(card(in));
            case "api/transferees": return toArray(transferees(num(q, "userID")));
            case "api/transferees/save": return saveTransferee(num(q, "userID"), in);
            case "api/transferees/remove": return removeTransferee(num(q, "userID"), num(q, "id"));
            case "api/orders": return orders(num(q, "userID"));
            case "api/orders/detail": return order(num(q, "userID"), num(q, "id"));
            case "api/contactus": return sData.get("ContactUs");
            case "api/feedback": return message(in, "پیام شما دریافت شد، سپاس", "FullName", "Email", "Text");
            case "api/bugreport": return message(in, "گزارش شما دریافت شد، سپاس", "Text");
            default: throw new NoSuchElementException(path);
        }
    }

    // Catalogue

    private static JsonObject home() {
        JsonObject s = sData.getAsJsonObject("Settings");
        JsonObject offer = sData.getAsJsonObject("Offer");
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject p : sProducts.values())
            if (num(p, "Discount") > 0)
                offered.add(listItem(p));
        JsonArray collections = new JsonArray();
        for (JsonObject c : list(sData, "Collections"))
            collections.add(obj("Title", str(c, "Title"), "Link", str(c, "Link"),
                    "Products", productList(str(c, "Link"), 0, 8, false).get("Products")));
        JsonArray brands = new JsonArray();
        for (JsonObject b : list(sData, "Brands"))
            brands.add(obj("ImageUrl", "/img/brand-" + str(b, "UrlKey") + ".png", "Link", "all/" + str(b, "UrlKey"), "Title", str(b, "Title")));
        JsonObject home = obj("Slides", sData.get("Slides"),
                "Offer", obj("Title", str(offer, "Title"), "Desc", str(offer, "Desc"), "Link", str(offer, "Link"),
                        "RemainDateInMil", remain(), "Products", toArray(offered)),
                "Collections", collections, "Brands", brands, "PictureLinks", sData.get("PictureLinks"),
                "MenuItems", sData.get("MenuItems"), "ProductGroups", sData.get("ProductGroups"),
                "Provinces", sData.get("Provinces"), "Gateways", sData.get("Gateways"));
        for (String key : new String[]{"PriceAndAvailability", "AllowOrdering", "AllowOfferCode", "ShowAboutDesigner", "OrderMin", "OrderMinMsg"})
            home.add(key, s.get(key));
        return home;
    }

    private static long remain() {
        long end = sStartTime + num(sData.getAsJsonObject("Offer"), "Hours") * 3600000L;
        return Math.max(0, end - System.currentTimeMillis());
    }

    private static JsonArray suggestions(String phrase, int max) {
        JsonArray res = new JsonArray();
        for (JsonObject p : sProducts.values())
            if (res.size() < max && phrase != null && matches(p, phrase))
                res.add(obj("Key", String.valueOf(num(p, "ID")), "Value", str(p, "Title")));
        return res;
    }

    private static boolean matches(JsonObject p, String phrase) {
        String s = phrase.trim().toLowerCase();
        return str(p, "Title").toLowerCase().contains(s) || str(p, "Latin").toLowerCase().contains(s);
    }

    /**
     * Answers a UrlParser list URL: /all[/pt-a,b][/brand1,brand2] or /list[/type][/choice...],
     * then [/price-between-MIN-MAX][/sort-by-X][/in-stock][/in-offer][/search-phrase].
     */
    private static JsonObject productList(String url, int offset, int count, boolean first) {
        String search = "";
        int at = url.indexOf("search-");
        if (at > 0 && url.charAt(at - 1) == '/') {
            search = url.substring(at + "search-".length());
            url = url.substring(0, at);
        }
        String[] segs = url.replaceAll("^/+", "").split("/");
        boolean isList = segs[0].equalsIgnoreCase("list");
        if (!isList && !segs[0].equalsIgnoreCase("all"))
            throw new IllegalArgumentException("not a list url: " + url);
        JsonObject type = null;
        Set<String> types = new HashSet<>(), brands = new HashSet<>(), choices = new HashSet<>();
        long min = -1, max = -1;
        String sort = "";
        boolean inStock = false, inOffer = false;
        for (int i = 1; i < segs.length; i++) {
            String s = segs[i];
            if (s.startsWith("pt-"))
                Collections.addAll(types, s.substring(3).split(","));
            else if (s.startsWith("price-between-")) {
                String[] mm = s.substring("price-between-".length()).split("-");
                min = Long.parseLong(mm[0]);
                max = Long.parseLong(mm[1]);
            } else if (s.startsWith("sort-by-"))
                sort = s.substring("sort-by-".length());
            else if (s.equals("in-stock"))
                inStock = true;
            else if (s.equals("in-offer"))
                inOffer = true;
            else if (!s.isEmpty() && !isList)
                Collections.addAll(brands, s.split(","));
            else if (!s.isEmpty() && i == 1 && productType(s) != null)
                type = productType(s);
            else if (!s.isEmpty())
                choices.add(s);
        }
        List<JsonObject> fields = type == null ? new ArrayList<>() : list(sData.getAsJsonObject("Fields"), str(type, "UrlKey"));
        // Choices of one field are alternatives; different fields must all match.
        Map<String, Set<String>> groups = new HashMap<>();
        for (String c : choices) {
            String group = c;
            for (JsonObject f : fields)
                for (JsonObject ch : list(f, "Choices"))
                    if (str(ch, "UrlKey").equals(c))
                        group = str(f, "Title");
            groups.computeIfAbsent(group, k -> new HashSet<>()).add(c);
        }
        List<JsonObject> base = new ArrayList<>();
        long totalMin = Long.MAX_VALUE, totalMax = 0;
        for (JsonObject p : sProducts.values())
            if ((type == null || str(p, "Type").equals(str(type, "UrlKey"))) && (search.isEmpty() || matches(p, search))) {
                base.add(p);
                totalMin = Math.min(totalMin, price(p));
                totalMax = Math.max(totalMax, price(p));
            }
        if (base.isEmpty())
            totalMin = 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : base) {
            boolean ok = (types.isEmpty() || types.contains(str(p, "Type")))
                    && (brands.isEmpty() || brands.contains(str(p, "Brand")))
                    && (min < 0 || (price(p) >= min && price(p) <= max))
                    && (!inStock || inStock(p)) && (!inOffer || num(p, "Discount") > 0);
            for (Set<String> g : groups.values())
                ok &= !Collections.disjoint(g, strings(p, "Tags"));
            if (ok)
                found.add(p);
        }
        String[] sorts = {"", "price-asc", "price-des", "regdate-des", "visit-des", "rate-des"};
        int factor = java.util.Arrays.asList(sorts).indexOf(sort);
        Comparator<JsonObject> order = factor == 1 ? Comparator.comparingLong(ShopServer::price)
                : factor == 2 ? Comparator.comparingLong(ShopServer::price).reversed()
                : factor == 3 ? Comparator.comparing((JsonObject p) -> str(p, "RegDate")).reversed()
                : factor == 4 ? Comparator.comparingLong((JsonObject p) -> num(p, "Visits")).reversed()
                : factor == 5 ? Comparator.comparingDouble((JsonObject p) -> p.get("Rate").getAsDouble()).reversed()
                : Comparator.comparingLong((JsonObject p) -> num(p, "ID"));
        found.sort(order);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < found.size() && (count <= 0 || i < offset + count); i++)
            page.add(listItem(found.get(i)));
        JsonObject res = obj("Products", page, "TotalCount", found.size());
        if (first) {
            JsonArray urlFields = new JsonArray();
            urlFields.add(field("قیمت", "1", 0, new JsonArray(), min >= 0 ? 1 : 0));
            if (isList) {
                for (JsonObject f : fields) {
                    JsonArray cs = new JsonArray();
                    int checked = 0;
                    for (JsonObject ch : list(f, "Choices")) {
                        String key = str(ch, "UrlKey");
                        int n = 0;
                        for (JsonObject p : base)
                            n += strings(p, "Tags").contains(key) ? 1 : 0;
                        checked += choices.contains(key) ? 1 : 0;
                        cs.add(choice(ch, cs.size(), choices.contains(key), n));
                    }
                    urlFields.add(field(str(f, "Title"), "0", urlFields.size(), cs, checked));
                }
            } else {
                JsonArray ts = new JsonArray(), bs = new JsonArray();
                for (JsonObject g : list(sData, "ProductGroups"))
                    for (JsonObject t : list(g, "ProductTypes"))
                        ts.add(choice(t, ts.size(), types.contains(str(t, "UrlKey")), count(base, "Type", str(t, "UrlKey"))));
                for (JsonObject b : list(sData, "Brands"))
                    bs.add(choice(b, bs.size(), brands.contains(str(b, "UrlKey")), count(base, "Brand", str(b, "UrlKey"))));
                urlFields.add(field("نوع کالا", "2", 1, ts, types.size()));
                urlFields.add(field("برند", "3", 2, bs, brands.size()));
            }
            JsonElement productType = !isList ? JsonNull.INSTANCE
                    : type != null ? type : obj("Title", "", "UrlKey", "", "ParentID", 0, "ParentTitle", "");
            res.add("UrlModel", obj("Type", isList ? "1" : "2", "ProductType", productType,
                    "SortFactor_2", String.valueOf(Math.max(0, factor)), "SearchPhrase", search, "Fields", urlFields,
                    "AvailabilityStatus", inStock, "OfferStatus", inOffer,
                    "Price", obj("TotalMin", totalMin, "TotalMax", totalMax, "Min", min >= 0 ? min : totalMin, "Max", max >= 0 ? max : totalMax)));
        }
        return res;
    }

    private static JsonObject productType(String key) {
        for (JsonObject g : list(sData, "ProductGroups"))
            for (JsonObject t : list(g, "ProductTypes"))
                if (str(t, "UrlKey").equals(key))
                    return t;
        return null;
    }

    private static JsonObject field(String title, String type, int order, JsonArray choices, int count) {
        return obj("Title", title, "Type", type, "DisplayOrder", order, "Choices", choices, "Count", count);
    }

    private static JsonObject choice(JsonObject from, int order, boolean checked, int newCount) {
        JsonObject c = obj("Title", str(from, "Title"), "UrlKey", str(from, "UrlKey"), "DisplayOrder", order,
                "IsChecked", checked, "NewCount", newCount);
        if (from.has("Color"))
            c.add("Color", from.get("Color"));
        return c;
    }

    private static int count(List<JsonObject> products, String key, String value) {
        int n = 0;
        for (JsonObject p : products)
            n += str(p, key).equals(value) ? 1 : 0;
        return n;
    }

    private static JsonObject listItem(JsonObject p) {
        long original = num(mainVariant(p), "Price");
        return obj("ID", num(p, "ID"), "ImageUrl", image(p, 1), "Title", str(p, "Title"),
                "Status", inStock(p) ? "" : UNAVAILABLE, "OldPrice", price(p) < original ? original : 0,
                "Price", price(p), "InOffer", num(p, "Discount") > 0);
    }

    private static String image(JsonObject p, int n) {
        return "/img/product-" + num(p, "ID") + "-" + n + ".png";
    }

    private static JsonObject mainVariant(JsonObject p) {
        for (JsonObject v : list(p, "Variants"))
            if (num(v, "Stock") > 0)
                return v;
        return list(p, "Variants").get(0);
    }

    private static boolean inStock(JsonObject p) {
        return num(mainVariant(p), "Stock") > 0;
    }

    private static long price(JsonObject p) {
        return discounted(num(mainVariant(p), "Price"), num(p, "Discount"));
    }

    private static long discounted(long price, long percent) {
        return price - price * percent / 100;
    }

    private static JsonObject productPrimary(String key) {
        JsonObject p = null;
        for (JsonObject c : sProducts.values())
            if (String.valueOf(num(c, "ID")).equals(key) || str(c, "UrlKey").equals(key))
                p = c;
        if (p == null)
            throw new NoSuchElementException("product " + key);
        p.addProperty("Visits", num(p, "Visits") + 1);
        JsonArray gallery = new JsonArray();
        for (int i = 1; i <= num(p, "Images"); i++)
            gallery.add(image(p, i));
        JsonObject s = sData.getAsJsonObject("Settings");
        return obj("ID", num(p, "ID"), "Title", obj("Primary", str(p, "Title"), "Secondary", str(p, "Latin")),
                "Summary", str(p, "Summary"), "Variant", variant(p, mainVariant(p)),
                "Options", toArray(list(p, "Options")), "Colors", toArray(list(p, "Colors")),
                "Settings", obj("ShowOptions", !list(p, "Options").isEmpty(), "ShowColors", !list(p, "Colors").isEmpty(),
                        "AllowOrdering", s.get("AllowOrdering"), "OptionsGroupTitle", str(p, "OptionsGroupTitle"),
                        "AttrsTitle", str(s, "AttrsTitle")),
                "Gallery", gallery, "RemainDateInMil", num(p, "Discount") > 0 ? remain() : 0,
                "UrlKey", str(p, "UrlKey"), "Status", inStock(p) ? "" : UNAVAILABLE);
    }

    private static JsonObject productSecondary(long id) {
        JsonObject p = sProducts.get(id);
        if (p == null)
            throw new NoSuchElementException("product " + id);
        JsonArray groups = new JsonArray();
        long attrID = id * 100;
        for (Map.Entry<String, JsonElement> g : p.getAsJsonObject("Attrs").entrySet()) {
            JsonArray attrs = new JsonArray();
            for (Map.Entry<String, JsonElement> a : g.getValue().getAsJsonObject().entrySet())
                attrs.add(obj("ID", ++attrID, "ParentID", groups.size() + 1, "ParentTitle", g.getKey(),
                        "Title", a.getKey(), "Description", a.getValue().getAsString()));
            groups.add(obj("ID", groups.size() + 1, "Title", g.getKey(), "Attributes", attrs));
        }
        JsonArray collections = new JsonArray();
        String[][] similar = {{"کالاهای مشابه", "list/" + str(p, "Type"), "Type"}, {"سایر کالاهای این برند", "all/" + str(p, "Brand"), "Brand"}};
        for (String[] c : similar) {
            JsonArray items = new JsonArray();
            for (JsonObject o : sProducts.values())
                if (o != p && str(o, c[2]).equals(str(p, c[2])))
                    items.add(listItem(o));
            if (items.size() > 0)
                collections.add(obj("Title", c[0], "Link", c[1], "Products", items));
        }
        return obj("ID", id, "Attributes", groups, "Collections", collections);
    }

    /**
     * Color and option IDs are unique over the catalogue, so they name the product too. No such
     * pair (or 0 and 0, which names no product) answers null.
     */
    private static JsonElement variantOf(long colorID, long optionID) {
        if (colorID == 0 && optionID == 0)
            return JsonNull.INSTANCE;
        for (Map.Entry<Long, JsonObject> e : sVariants.entrySet())
            if (num(e.getValue(), "ColorID") == colorID && num(e.getValue(), "OptionID") == optionID)
                return variant(sVariantProduct.get(e.getKey()), e.getValue());
        return JsonNull.INSTANCE;
    }

    private static JsonObject variant(JsonObject p, JsonObject v) {
        long original = num(v, "Price"), percent = num(p, "Discount"), fin = discounted(original, percent);
        JsonObject res = obj("ID", num(v, "ID"), "OptionID", num(v, "OptionID"), "ColorID", num(v, "ColorID"),
                "MaxQty", num(v, "Stock"), "InStock", num(v, "Stock") > 0, "InOffer", percent > 0,
                "Price", priceModel(original, fin, "تخفیف " + percent + "٪"), "WholeSaleMinQty", 0,
                "Status", num(v, "Stock") > 0 ? "" : UNAVAILABLE);
        if (p.has("WholeSale")) {
            JsonObject w = p.getAsJsonObject("WholeSale");
            res.add("WholeSalePrice", priceModel(fin, discounted(fin, num(w, "Discount")), "تخفیف عمده"));
            res.addProperty("WholeSaleMinQty", num(w, "MinQty"));
        }
        return res;
    }

    private static JsonObject priceModel(long original, long fin, String discount) {
        JsonArray discounts = new JsonArray();
        if (fin < original)
            discounts.add(obj("Title", discount, "Amount", original - fin));
        return obj("Original", original, "Final", fin, "Discounts", discounts);
    }

    // Accounts and recipients

    private static JsonObject login(JsonObject in) {
        for (JsonObject u : sUsers.values())
            if (str(u, "Email").equalsIgnoreCase(str(in, "email").trim()) && str(in, "pass").equals(sPasswords.get(num(u, "ID"))))
                return result(true, "خوش آمدید", "id", num(u, "ID"));
        return result(false, "ایمیل یا رمز عبور اشتباه است");
    }

    private static JsonObject register(JsonObject in) {
        String email = str(in, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return result(false, "ایمیل معتبر نیست");
        if (str(in, "pass").length() < 6)
            return result(false, "رمز عبور باید دست کم ۶ نویسه باشد");
        for (JsonObject u : sUsers.values())
            if (str(u, "Email").equalsIgnoreCase(email))
                return result(false, "این ایمیل پیش از این ثبت شده است");
        long id = sNextID++;
        sUsers.put(id, obj("ID", id, "Email", email, "Fname", "", "Lname", "", "Gender", "1", "Mobile", "",
                "Tel", "", "Address", "", "PostalCode", "", "Province_ID", 0, "City_ID", 0));
        sPasswords.put(id, str(in, "pass"));
        return result(true, "ثبت نام با موفقیت انجام شد", "id", id);
    }

    private static JsonObject user(long id, boolean full) {
        JsonObject u = sUsers.get(id);
        if (u == null)
            throw new NoSuchElementException("user " + id);
        if (full)
            return u;
        return obj("ID", id, "Email", str(u, "Email"), "Fname", str(u, "Fname"), "Lname", str(u, "Lname"), "Gender", u.get("Gender"));
    }

    private static JsonObject modifyUser(JsonObject in) {
        JsonObject u = sUsers.get(num(in, "ID"));
        if (u == null)
            return result(false, "کاربر پیدا نشد");
        if (str(in, "Fname").trim().isEmpty() || str(in, "Lname").trim().isEmpty())
            return result(false, "نام و نام خانوادگی را وارد کنید");
        if ((num(in, "Province_ID") != 0 || num(in, "City_ID") != 0) && city(num(in, "Province_ID"), num(in, "City_ID")) == null)
            return result(false, "استان و شهر را انتخاب کنید");
        for (String key : new String[]{"Fname", "Lname", "Gender", "Mobile", "Tel", "Address", "PostalCode", "Province_ID", "City_ID"})
            if (in.has(key))
                u.add(key, in.get(key));
        return result(true, "اطلاعات حساب کاربری ذخیره شد");
    }

    private static JsonObject changePassword(JsonObject in) {
        long id = Long.parseLong(str(in, "userid").isEmpty() ? "0" : str(in, "userid"));
        if (!sUsers.containsKey(id) || !str(in, "currentpass").equals(sPasswords.get(id)))
            return result(false, "رمز عبور فعلی اشتباه است");
        if (str(in, "newpass").length() < 6)
            return result(false, "رمز عبور باید دست کم ۶ نویسه باشد");
        sPasswords.put(id, str(in, "newpass"));
        return result(true, "رمز عبور تغییر کرد");
    }

    private static List<JsonObject> transferees(long user) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject t : sTransferees.values())
            if (num(t, "User_ID") == user)
                res.add(t);
        return res;
    }

    private static JsonObject transferee(long user, long id) {
        JsonObject t = sTransferees.get(id);
        return t != null && num(t, "User_ID") == user ? t : null;
    }

    private static JsonObject saveTransferee(long user, JsonObject in) {
        if (!sUsers.containsKey(user))
            return result(false, "ابتدا وارد حساب کاربری خود شوید");
        long id = num(in, "ID");
        if (id != 0 && transferee(user, id) == null)
            return result(false, "تحویل گیرنده پیدا نشد");
        for (String key : new String[]{"Name", "Mobile", "Address", "PostalCode"})
            if (str(in, key).trim().isEmpty())
                return result(false, "اطلاعات تحویل گیرنده کامل نیست");
        if (city(num(in, "Province_ID"), num(in, "City_ID")) == null)
            return result(false, "استان و شهر را انتخاب کنید");
        if (id == 0)
            id = sNextID++;
        in.addProperty("ID", id);
        in.addProperty("User_ID", user);
        sTransferees.put(id, in);
        return result(true, "تحویل گیرنده ذخیره شد", "id", id);
    }

    private static JsonObject removeTransferee(long user, long id) {
        if (transferee(user, id) == null)
            return result(false, "تحویل گیرنده پیدا نشد");
        sTransferees.remove(id);
        return result(true, "تحویل گیرنده حذف شد");
    }

    private static String[] city(long provinceID, long cityID) {
        JsonObject p = find("Provinces", provinceID);
        if (p != null)
            for (JsonObject c : list(p, "Cities"))
                if (num(c, "ID") == cityID)
                    return new String[]{str(p, "Title"), str(c, "Title")};
        return null;
    }

    // Cart, checkout and orders

    /**
     * The posted card (null for an empty cart); a logged-in user's last card is kept.
     */
    private static JsonObject card(JsonObject in) {
        if (num(in, "UserID") > 0)
            sCarts.put(num(in, "UserID"), in);
        return in;
    }

    private static JsonObject items(JsonObject card) {
        return card.has("Items") && card.get("Items").isJsonObject() ? card.getAsJsonObject("Items") : new JsonObject();
    }

    /**
     * The card's sellable lines: known in-stock variants, each quantity capped at the stock.
     */
    private static List<JsonObject> lines(JsonObject card) {
        List<JsonObject> res = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : items(card).entrySet()) {
            JsonObject v = sVariants.get(Long.parseLong(e.getKey()));
            if (v == null || num(v, "Stock") == 0)
                continue;
            JsonObject p = sVariantProduct.get(num(v, "ID"));
            JsonObject pv = variant(p, v);
            JsonObject whole = pv.has("WholeSalePrice") ? pv.getAsJsonObject("WholeSalePrice") : pv.getAsJsonObject("Price");
            res.add(obj("ID", num(v, "ID"), "Title", obj("Primary", str(p, "Title"), "Secondary", str(p, "Latin")),
                    "Option", title(list(p, "Options"), num(v, "OptionID")), "OptionTitle", str(p, "OptionsGroupTitle"),
                    "ImageUrl", image(p, 1), "Color", findIn(list(p, "Colors"), num(v, "ColorID")),
                    "UnitPrice", num(pv.getAsJsonObject("Price"), "Final"), "Quantity", Math.min(e.getValue().getAsInt(), num(v, "Stock")),
                    "MaxQuantity", num(v, "Stock"), "WholeUnitPrice", num(whole, "Final"), "WholeMinQty", num(pv, "WholeSaleMinQty")));
        }
        return res;
    }

    private static long lineSum(JsonObject line) {
        long qty = num(line, "Quantity"), min = num(line, "WholeMinQty");
        return qty * num(line, min > 0 && qty >= min ? "WholeUnitPrice" : "UnitPrice");
    }

    private static JsonObject invoice(JsonObject card) {
        long sum = 0;
        for (JsonObject line : lines(card))
            sum += lineSum(line);
        JsonObject post = find("PostTypes", num(card, "PostTypeID"));
        long fee = post == null || (post.has("FreeAbove") && sum >= num(post, "FreeAbove")) ? 0 : num(post, "Fee");
        long offer = offerAmount(card, sum);
        return obj("SumPrice", sum, "PayableAmount", sum + fee - offer, "OfferCodeAmount", offer,
                "PostFee", obj("Fee", fee, "Text", post == null ? "" : fee > 0 ? "" : "رایگان"));
    }

    private static long offerAmount(JsonObject card, long sum) {
        JsonObject c = sOfferCodes.get(str(card, "OfferCode").trim().toUpperCase());
        if (c == null || strings(c, "UsedBy").contains(String.valueOf(num(card, "UserID"))))
            return 0;
        if (c.has("Percent"))
            return Math.min(sum * num(c, "Percent") / 100, c.has("Max") ? num(c, "Max") : sum);
        return Math.min(num(c, "Amount"), sum);
    }

    private static boolean postAllowed(JsonObject post, JsonObject transferee) {
        return !post.has("Province") || (transferee != null && num(post, "Province") == num(transferee, "Province_ID"));
    }

    private static JsonObject deliveryTerms(long user, long transfereeID) {
        JsonObject t = transferee(user, transfereeID);
        if (t == null && !transferees(user).isEmpty())
            t = transferees(user).get(0);
        JsonArray posts = new JsonArray();
        for (JsonObject post : list(sData, "PostTypes"))
            if (t == null || postAllowed(post, t))
                posts.add(post);
        return obj("Transferee", t, "PaymentTypes", sData.get("PaymentTypes"), "PostTypes", posts, "Gateways", sData.get("Gateways"));
    }

    /**
     * Why the card can't be ordered, or null when it can.
     */
    private static String problem(JsonObject card) {
        long user = num(card, "UserID");
        if (!sUsers.containsKey(user))
            return "ابتدا وارد حساب کاربری خود شوید";
        if (items(card).size() == 0)
            return "سبد خرید شما خالی است";
        for (Map.Entry<String, JsonElement> e : items(card).entrySet()) {
            JsonObject v = sVariants.get(Long.parseLong(e.getKey()));
            if (v == null)
                return "کالای انتخاب شده پیدا نشد";
            String title = str(sVariantProduct.get(num(v, "ID")), "Title");
            if (num(v, "Stock") == 0)
                return title + " موجود نیست";
            if (e.getValue().getAsInt() > num(v, "Stock"))
                return "از " + title + " تنها " + num(v, "Stock") + " عدد موجود است";
        }
        JsonObject t = transferee(user, num(card, "TransfereeID"));
        if (t == null)
            return "تحویل گیرنده را انتخاب کنید";
        JsonObject post = find("PostTypes", num(card, "PostTypeID"));
        if (post == null || !postAllowed(post, t))
            return "این روش ارسال برای نشانی تحویل گیرنده ممکن نیست";
        JsonObject pay = find("PaymentTypes", num(card, "PaymentTypeID"));
        if (pay == null)
            return "نوع پرداخت را انتخاب کنید";
        if (pay.get("IsOnline").getAsBoolean() && find("Gateways", num(card, "GatewayID")) == null)
            return "درگاه پرداخت را انتخاب کنید";
        if (num(invoice(card), "SumPrice") < num(sData.getAsJsonObject("Settings"), "OrderMin"))
            return str(sData.getAsJsonObject("Settings"), "OrderMinMsg");
        return null;
    }

    private static JsonObject validate(JsonObject card) {
        String problem = problem(card);
        return result(problem == null, problem);
    }

    private static JsonObject review(JsonObject card) {
        JsonObject t = transferee(num(card, "UserID"), num(card, "TransfereeID"));
        JsonObject post = find("PostTypes", num(card, "PostTypeID"));
        JsonObject pay = find("PaymentTypes", num(card, "PaymentTypeID"));
        JsonObject gateway = find("Gateways", num(card, "GatewayID"));
        String[] place = t == null ? null : city(num(t, "Province_ID"), num(t, "City_ID"));
        String who = t == null ? "" : str(t, "Name") + " - " + (place == null ? "" : place[0] + "، " + place[1] + "، ")
                + str(t, "Address") + " - کد پستی: " + str(t, "PostalCode") + " - تلفن: " + str(t, "Mobile");
        String how = (post == null ? "" : str(post, "Title")) + (pay == null ? "" : " - " + str(pay, "Title"))
                + (pay != null && pay.get("IsOnline").getAsBoolean() && gateway != null ? " (" + str(gateway, "Title") + ")" : "");
        return obj("Items", toArray(lines(card)), "Invoice", invoice(card), "TransfereeSummary", who, "DeliverySummary", how);
    }

    private static JsonObject submitOrder(JsonObject card) {
        String problem = problem(card);
        if (problem != null)
            return result(false, problem);
        long user = num(card, "UserID");
        JsonObject invoice = invoice(card);
        JsonArray details = new JsonArray();
        for (JsonObject line : lines(card)) {
            String option = str(line, "Option");
            details.add(obj("Title", str(line.getAsJsonObject("Title"), "Primary") + (option.isEmpty() ? "" : " - " + option),
                    "ImageUrl", str(line, "ImageUrl"), "Count", num(line, "Quantity"),
                    "UnitPrice", lineSum(line) / num(line, "Quantity"), "SumPrice", lineSum(line)));
            JsonObject v = sVariants.get(num(line, "ID"));
            v.addProperty("Stock", num(v, "Stock") - num(line, "Quantity"));
        }
        if (num(invoice, "OfferCodeAmount") > 0)
            sOfferCodes.get(str(card, "OfferCode").trim().toUpperCase()).getAsJsonArray("UsedBy").add(String.valueOf(user));
        boolean online = find("PaymentTypes", num(card, "PaymentTypeID")).get("IsOnline").getAsBoolean();
        long id = sNextID++;
        JsonObject order = obj("ID", id, "Code", String.valueOf(100000 + id),
                "Date", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()),
                "Status", online ? "در انتظار پرداخت" : "در حال پردازش", "PayableAmount", num(invoice, "PayableAmount"), "Paid", false);
        sOrders.put(id, obj("Order", order, "User", user, "Online", online, "OrderDetails", details));
        sCarts.remove(user);
        return result(true, "سفارش شما با کد " + str(order, "Code") + " ثبت شد", "order_id_key", id);
    }

    private static JsonObject orders(long user) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject o : sOrders.values())
            if (num(o, "User") == user)
                res.add(0, o.getAsJsonObject("Order"));
        return obj("Items", toArray(res));
    }

    private static JsonObject order(long user, long id) {
        JsonObject o = sOrders.get(id);
        if (o == null || num(o, "User") != user)
            throw new NoSuchElementException("order " + id);
        boolean paid = o.getAsJsonObject("Order").get("Paid").getAsBoolean();
        return obj("Paid", paid, "OrderDetails", o.get("OrderDetails"),
                "Gateways", !paid && o.get("Online").getAsBoolean() ? sData.get("Gateways") : new JsonArray());
    }

    private static JsonObject message(JsonObject in, String thanks, String... required) {
        for (String key : required)
            if (str(in, key).trim().isEmpty())
                return result(false, "همه بخش‌های فرم را پر کنید");
        sMessages.add(in);
        return result(true, thanks);
    }

    /** The shop's content page for a "page/<key>" link; an unknown key is not found. */
    private static String dynamicPage(String key) {
        JsonObject page = sData.getAsJsonObject("Pages").getAsJsonObject(key == null ? "" : key);
        if (page == null)
            throw new NoSuchElementException("page " + key);
        return "<html><body dir=\"rtl\"><h1>" + str(page, "Title") + "</h1><p>" + str(page, "Text") + "</p></body></html>";
    }

    /**
     * The gateway is a billing service out of reach, so every payment comes back unpaid.
     */
    private static String paymentPage(Map<String, String> q) {
        String msg = "پرداخت سفارش " + q.getOrDefault("id", "").replaceAll("\\D", "") + " انجام نشد";
        return "<html><body dir=\"rtl\"><p>" + msg + " (res=failed)</p><a href=\"intent:#Intent;action=com.evbelor.app.onlinepayment;"
                + "S.res=failed;S.message=" + msg.replace(" ", "%20") + ";end\">بازگشت به فروشگاه</a></body></html>";
    }

    // JSON helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1]
                    : kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject result(boolean succeed, String message, Object... parameters) {
        JsonArray params = new JsonArray();
        for (int i = 0; i < parameters.length; i += 2)
            params.add(obj("Key", parameters[i], "Value", String.valueOf(parameters[i + 1])));
        return obj("IsSucceed", succeed, "Message", message == null ? "" : message, "Parameters", params);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> res = new ArrayList<>();
        if (o != null && o.has(key))
            for (JsonElement e : o.getAsJsonArray(key))
                res.add(e.getAsJsonObject());
        return res;
    }

    private static Set<String> strings(JsonObject o, String key) {
        Set<String> res = new HashSet<>();
        for (JsonElement e : o.getAsJsonArray(key))
            res.add(e.getAsString());
        return res;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray res = new JsonArray();
        for (JsonObject o : items)
            res.add(o);
        return res;
    }

    private static JsonObject find(String key, long id) {
        return findIn(list(sData, key), id);
    }

    private static JsonObject findIn(List<JsonObject> items, long id) {
        for (JsonObject o : items)
            if (num(o, "ID") == id)
                return o;
        return null;
    }

    private static String title(List<JsonObject> items, long id) {
        JsonObject o = findIn(items, id);
        return o == null ? "" : str(o, "Title");
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static long num(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * A plain 120x120 PNG in a colour taken from the seed.
     */
    private static byte[] png(int seed) throws IOException {
        int size = 120;
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) (0x80 | seed >> 16);
            row[2 + x * 3] = (byte) (0x80 | seed >> 8);
            row[3 + x * 3] = (byte) (0x80 | seed);
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++)
                z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
