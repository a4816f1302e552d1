/*
 * Part of the local server (see LocalServer): a plain stand-in for WeChat's sign-in API (/sns/oauth2/access_token,
 * /sns/oauth2/refresh_token, /sns/userinfo). Sign-in can't be had here: every call gets WeChat's error form.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SnsHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServer.sendJson(exchange, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
    }
}
