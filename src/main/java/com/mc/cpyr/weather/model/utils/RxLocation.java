/*
 * Gets the device location and queries AMap web services over HTTP. observeLocation merges one-fix
 * flows from the network and GPS providers, each fed by a ProviderLocationSource that registers a
 * LocationUpdateListener with the system LocationManager and removes it on cancel. A timeout or
 * any error turns into the shared defaultLocation instance, and real fixes are stored in
 * lastLocation. AmapRequest subclasses describe a GET request through an endpoint, query
 * parameters and a parser, and AmapRequest.subscribe runs it synchronously on an OkHttpClient and
 * emits one parsed value or an error. The nested response classes are Gson targets for those
 * replies.
 */
package com.mc.cpyr.weather.model.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.core.common.base.log.impl.AppLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import app.http.HttpClient;
import json.util.gson.JsonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RxLocation {

    /**
     * Most recent real fix from observeLocation; the fallback never overwrites it, and it stays
     * null until some provider delivers a fix.
     */
    public Location lastLocation;

    /** AMap web service's base URL, a setting: runs and tests point it at the server they use. */
    public static volatile String baseUrl = "https://restapi.amap.com/";

    /** Without a fix by then, the location is the fallback, which the IP location replaces. */
    static final long FIX_TIMEOUT_SECONDS = 15L;

    /**
     * Sentinel emitted whenever no real fix is available; callers can tell the fallback apart by
     * comparing against this instance, as doOnNext does.
     */
    public final Location defaultLocation;

    public final Context context;

    /**
     * Built on the first getHttpClient call, not in the constructor.
     */
    public final Lazy<OkHttpClient> httpClient;

    /**
     * Keeps the application context, so holding this object does not retain an Activity context
     * passed in.
     */
    public RxLocation(Context context) {
        defaultLocation = new Location("none");
        this.context = context.getApplicationContext();
        httpClient = LazyKt.lazy(() -> new HttpClient().client);
    }

    /**
     * Emits the first fix of the network and GPS providers, throttled by the given interval
     * (at least one second). Errors and empty results fall back to {@link #defaultLocation}.
     */
    public final Flowable<Location> observeLocation(long updateInterval) {
        // LATEST keeps only the newest undelivered fix if downstream lags; with take(1) at most
        // one fix per provider is ever pending.
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        // Clamps the throttle window to at least one second: 500 ms becomes 1000 ms, while 5000 ms
        // stays 5000 ms.
        long interval = updateInterval < 1000L ? 1000L : updateInterval;
        // A provider error, such as no LocationManager, becomes defaultLocation at once, and
        // because first takes whatever arrives first, that fallback wins even if the other
        // provider would deliver a real fix later.
        Flowable<Location> networkFlow = Flowable.create(new ProviderLocationSource("network"), strategy)
                .take(1L)
                .onErrorReturn(throwable -> defaultLocation);
        Flowable<Location> gpsFlow = Flowable.create(new ProviderLocationSource("gps"), strategy)
                .take(1L)
                .onErrorReturn(throwable -> defaultLocation);
        // Each provider gives at most one fix. throttleFirst lets the first item through and drops
        // any other that arrives within the interval. first takes the first fix and cancels the
        // other provider (a second fix later than the interval would make single fail); it emits
        // defaultLocation when nothing gets through.
        return Flowable.merge(networkFlow, gpsFlow)
                .timeout(FIX_TIMEOUT_SECONDS, TimeUnit.SECONDS, Flowable.just(defaultLocation))
                .throttleFirst(interval, TimeUnit.MILLISECONDS)
                .doOnNext(location -> {
                    // The fallback is recognised through the sentinel instance, so lastLocation
                    // keeps the previous real fix when a later call times out or fails.
                    if (!Objects.equals(location, defaultLocation)) {
                        lastLocation = location;
                    }
                })
                .onErrorReturn(throwable -> defaultLocation)
                .first(defaultLocation)
                .toFlowable();
    }

    /**
     * Creates the OkHttpClient on first use; later calls return the same instance.
     */
    public final OkHttpClient getHttpClient() {
        return httpClient.getValue();
    }

    /**
     * Bridges one named provider's updates into a Flowable: each subscription registers a fresh
     * listener and removes it when the subscription is cancelled.
     */
    public final class ProviderLocationSource implements FlowableOnSubscribe<Location> {
        public final String provider;

        public ProviderLocationSource(String provider) {
            this.provider = provider;
        }

        @Override
        @SuppressLint("MissingPermission")
        public void subscribe(FlowableEmitter<Location> emitter) {
            // getSystemService may return null or an object of another type; both count as missing
            // and are reported as an error, which observeLocation turns into the fallback.
            Object systemService = context.getSystemService(Context.LOCATION_SERVICE);
            LocationManager locationManager =
                    systemService instanceof LocationManager ? (LocationManager) systemService : null;
            if (locationManager == null) {
                emitter.tryOnError(new RuntimeException("LocationManager is null"));
                return;
            }

            if (locationManager.getAllProviders() == null) {
                emitter.tryOnError(new RuntimeException("no providers found"));
                return;
            }

            LocationUpdateListener listener = new LocationUpdateListener(emitter);
            // A failure to register, for instance an unknown provider name or a missing
            // permission, is only printed; this provider then emits nothing and observeLocation
            // waits for the other provider or the timeout.
            try {
                // Minimum time 0 and distance 0 pass every fix the provider produces to the
                // listener; take(1) downstream keeps only the first.
                locationManager.requestLocationUpdates(provider, 0L, 0.0F, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs when take(1) completes after the first fix, or when first or timeout cancels
            // this provider, so the listener does not outlive the subscription.
            emitter.setCancellable(() -> {
                if (Log.isLoggable("AppLogger", Log.DEBUG)) {
                    AppLogger.log("location " + provider + ": removed");
                }
                locationManager.removeUpdates(listener);
            });
        }
    }

    /**
     * Forwards provider callbacks to one emitter; only onLocationChanged emits anything, and the
     * status callbacks just log.
     */
    public static final class LocationUpdateListener implements LocationListener {
        public final FlowableEmitter<? super Location> subscriber;

        public LocationUpdateListener(FlowableEmitter<? super Location> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (Log.isLoggable("AppLogger", Log.DEBUG)) {
                AppLogger.log("location: " + location);
            }
            // Null fixes are dropped, and nothing is pushed after cancellation, so a callback
            // arriving between cancel and removeUpdates is ignored.
            if (!subscriber.isCancelled() && location != null) {
                subscriber.onNext(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (Log.isLoggable("AppLogger", Log.DEBUG)) {
                AppLogger.log(provider + ":" + status);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    /**
     * Performs a GET request against an AMap web service endpoint and emits the parsed result.
     */
    public abstract static class AmapRequest<T> implements ObservableOnSubscribe<T> {
        public final OkHttpClient client;

        public AmapRequest(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public void subscribe(ObservableEmitter<T> e) throws Throwable {
            // This and the later isDisposed checks stop work once the subscriber has gone: before
            // building the request, before the call, after the blocking call and before emitting.
            if (e.isDisposed()) {
                return;
            }

            // getEndpoint must give an absolute http or https URL; otherwise parse returns null
            // and the subscriber gets IllegalArgumentException without any network call.
            HttpUrl url = HttpUrl.parse(getEndpoint());
            if (url == null) {
                e.onError(new IllegalArgumentException("unexpected url: " + getEndpoint()));
                return;
            }
            // Subclasses only append query parameters through buildUrl; the base class fixes the
            // method to GET.
            Request request = new Request.Builder()
                    .url(buildUrl(url.newBuilder()).build())
                    .get()
                    .build();
            if (e.isDisposed()) {
                return;
            }
            Call call = client.newCall(request);
            // Disposing the subscription cancels the OkHttp call, which makes a blocking execute
            // end with an IOException.
            e.setCancellable(() -> {
                if (Log.isLoggable("AppLogger", Log.DEBUG)) {
                    AppLogger.log(getEndpoint() + " canceled");
                }
                call.cancel();
            });
            // Synchronous: blocks the subscribing thread until the reply arrives, so this must be
            // subscribed on a background scheduler; an IOException thrown here reaches the
            // subscriber as onError because Observable.create routes exceptions thrown from
            // subscribe.
            Response response = call.execute();
            if (e.isDisposed()) {
                return;
            }
            try {
                // Any non-2xx status ends in an error carrying the code, for example a 403 reply
                // gives "fetch http error. HTTP 403".
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    T result = null;
                    if (body != null) {
                        // The whole body is read as UTF-8 and handed to the subclass parser; a
                        // missing body and a null parse result both end in an error instead of
                        // onNext.
                        result = parseResponse(body.source().readUtf8());
                    }
                    if (e.isDisposed()) {
                        return;
                    }
                    if (result != null) {
                        e.onNext(result);
                        e.onComplete();
                    } else {
                        e.onError(new RuntimeException("amap v4 no found"));
                    }
                } else {
                    if (e.isDisposed()) {
                        return;
                    }
                    e.onError(new RuntimeException("fetch http error. HTTP " + response.code()));
                }
            } finally {
                // Closing in finally releases the connection on every outcome of the branch above,
                // including an exception thrown by parseResponse.
                response.close();
            }
        }

        /**
         * Returns null when the reply cannot be used; subscribe turns that null into an error.
         */
        public abstract T parseResponse(String json);

        /**
         * Receives a builder already holding the endpoint and returns it with this request's query
         * parameters added.
         */
        public abstract HttpUrl.Builder buildUrl(HttpUrl.Builder urlBuild);

        public abstract String getEndpoint();
    }

    /**
     * Looks up an approximate location for the caller's IP; the query carries only the key
     * parameter.
     */
    public static final class IpLocationRequest extends AmapRequest<IpLookupResponse> {
        public final String url;
        public final Lazy<String> apiKey;

        public IpLocationRequest(OkHttpClient client) {
            super(client);
            // baseUrl is read once here, as in the other requests, so changing it later only
            // affects requests constructed afterwards.
            url = baseUrl + "v3/ip";
            // The key value is produced on first use, when buildUrl runs.
            apiKey = LazyKt.lazy(() -> "YOUR_AMAP_KEY");
        }

        @Override
        public IpLookupResponse parseResponse(String json) {
            IpLookupResponse response = JsonUtils.fromJson(json, IpLookupResponse.class);
            if (response != null) {
                // The rectangle holds two corners separated by ';'; its centre is used as the location.
                List<String> corners = StringsKt.split(response.rectangle, new char[]{';'}, false, 0);
                // Example: "116.0,39.0;117.0,40.0" gives corners (116.0, 39.0) and (117.0, 40.0)
                // and a centre at longitude 116.5, latitude 39.5; any other corner count leaves
                // location null.
                if (corners.size() == 2) {
                    Location p0 = response.parsePoint(corners.get(0));
                    Location p1 = response.parsePoint(corners.get(1));
                    Location middlePoint = new Location("amap");
                    middlePoint.setLatitude((p1.getLatitude() + p0.getLatitude()) / 2.0);
                    middlePoint.setLongitude((p1.getLongitude() + p0.getLongitude()) / 2.0);
                    response.location = middlePoint;
                    if (Log.isLoggable("AppLogger", Log.DEBUG)) {
                        AppLogger.log("amap: " + response.location);
                    }
                }
            }
            return response;
        }

        @Override
        public HttpUrl.Builder buildUrl(HttpUrl.Builder urlBuild) {
            return urlBuild.addQueryParameter("key", apiKey.getValue());
        }

        @Override
        public String getEndpoint() {
            return url;
        }
    }

    /**
     * Resolves a coordinate to administrative areas; only the "regeocode" object of the reply is
     * mapped.
     */
    public static final class ReverseGeocodeRequest extends AmapRequest<RegeocodeResponse> {
        public final String longitude;
        public final String latitude;
        public final String url;
        public final Lazy<String> apiKey;

        public ReverseGeocodeRequest(OkHttpClient client, String longitude, String latitude) {
            super(client);
            this.longitude = longitude;
            this.latitude = latitude;
            url = baseUrl + "v3/geocode/regeo";
            apiKey = LazyKt.lazy(() -> "YOUR_AMAP_KEY");
        }

        @Override
        public RegeocodeResponse parseResponse(String json) {
            // A reply that does not parse or has no "regeocode" object yields null, which
            // subscribe reports as an error.
            JsonObject object = JsonUtils.parseObject(json);
            RegeocodeResponse response = null;
            if (object != null) {
                JsonObject regeocode = object.getAsJsonObject("regeocode");
                if (regeocode != null) {
                    response = JsonUtils.fromJsonObject(regeocode, RegeocodeResponse.class);
                }
            }
            return response;
        }

        @Override
        public HttpUrl.Builder buildUrl(HttpUrl.Builder urlBuild) {
            // Longitude goes first: longitude "116.5" with latitude "39.5" is sent as
            // location=116.5,39.5.
            return urlBuild.addQueryParameter("key", apiKey.getValue())
                    .addQueryParameter("location", longitude + "," + latitude);
        }

        @Override
        public String getEndpoint() {
            return url;
        }
    }

    /**
     * Geocodes a city name and keeps only the first match of the reply.
     */
    public static final class GeocodeRequest extends AmapRequest<GeocodeResult> {
        public final String cityName;
        public final String url;
        public final Lazy<String> apiKey;

        public GeocodeRequest(OkHttpClient client, String cityName) {
            super(client);
            this.cityName = cityName;
            url = baseUrl + "v3/geocode/geo";
            apiKey = LazyKt.lazy(() -> "YOUR_AMAP_KEY");
        }

        @Override
        public GeocodeResult parseResponse(String json) {
            JsonObject object = JsonUtils.parseObject(json);
            GeocodeResult result = null;
            if (object != null) {
                // A reply without a "geocodes" array yields null, which subscribe reports as an
                // error.
                JsonArray geocodes = object.getAsJsonArray("geocodes");
                if (geocodes != null) {
                    JsonElement element = geocodes.get(0);
                    JsonObject first = element.getAsJsonObject();
                    result = JsonUtils.fromJsonObject(first, GeocodeResult.class);
                    if (result != null) {
                        // location comes as "longitude,latitude": "116.5,39.5" sets longitude
                        // "116.5" and latitude "39.5", while a value with fewer than two parts
                        // leaves both at their empty defaults.
                        List<String> points = StringsKt.split(result.location, new char[]{','}, false, 0);
                        if (points.size() >= 2) {
                            result.longitude = points.get(0);
                            result.latitude = points.get(1);
                        }
                    }
                }
            }
            return result;
        }

        @Override
        public HttpUrl.Builder buildUrl(HttpUrl.Builder urlBuild) {
            return urlBuild.addQueryParameter("key", apiKey.getValue())
                    .addQueryParameter("address", cityName);
        }

        @Override
        public String getEndpoint() {
            return url;
        }
    }

    /**
     * AMap IP location response.
     */
    public static final class IpLookupResponse {
        /**
         * transient, so Gson neither reads nor writes it; only parseResponse fills it, from
         * rectangle.
         */
        public transient Location location;
        /**
         * The initial values stay in place when the reply lacks the field.
         */
        @SerializedName("status")
        public String status = "0";
        @SerializedName("info")
        public String info = "";
        @SerializedName("infocode")
        public String infoCode = "";
        @SerializedName("province")
        public String province = "";
        @SerializedName("city")
        public String city = "";
        @SerializedName("adcode")
        public String adCode = "";
        /**
         * Two "longitude,latitude" corners joined by ';', the input from which location is
         * computed.
         */
        @SerializedName("rectangle")
        public String rectangle = "";

        /**
         * Parses a "longitude,latitude" pair.
         */
        public final Location parsePoint(String point) {
            // A point that does not split into exactly two parts returns this Location with its
            // initial coordinates; a non-numeric part throws NumberFormatException from
            // parseDouble.
            Location location = new Location("amap");
            List<String> parts = StringsKt.split(point, new char[]{','}, false, 0);
            if (parts.size() == 2) {
                location.setLongitude(Double.parseDouble(parts.get(0)));
                location.setLatitude(Double.parseDouble(parts.get(1)));
            }
            return location;
        }
    }

    /**
     * AMap reverse geocoding result ("regeocode" object).
     */
    public static final class RegeocodeResponse {
        /**
         * Null when the reply has no addressComponent object.
         */
        @SerializedName("addressComponent")
        public AddressComponent addressComponent;

        public static final class AddressComponent {
            @SerializedName("adcode")
            public String adCode = "";
            @SerializedName("province")
            public String province = "";
            @SerializedName("city")
            public String city = "";
            @SerializedName("district")
            public String district = "";
            @SerializedName("township")
            public String township = "";
        }
    }

    /**
     * AMap geocoding result; longitude and latitude are split from {@code location}.
     */
    public static final class GeocodeResult {
        /**
         * Raw "longitude,latitude" string from the reply.
         */
        @SerializedName("location")
        public String location = "";
        /**
         * Not mapped from JSON; GeocodeRequest.parseResponse fills this and latitude from
         * location.
         */
        public String longitude = "";
        public String latitude = "";
    }
}
