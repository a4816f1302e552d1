package app.wifi.core.remote;

import okhttp3.ResponseBody;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.O000000O;

import ooOoooO.oOO.O00O000;
import ooOoooO.oOO.o0O0oooO;
import ooOoooO.oOO.ooooOoO;

public interface WifiRemoteApi {
    @O00O000
    @o0O0oooO
    O000000O<ResponseBody> fetch(@ooooOoO String url);
}
