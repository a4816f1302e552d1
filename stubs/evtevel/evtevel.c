/*
 * Stand-in for the native library "evtevel" (the ad and channel core behind
 * com.brilavan.core.kinetic.jni), built by gcc into target/native for the JVM. It reads a table of ad
 * positions (name, type, adapter, code; one a line) from the file named by the system property
 * evtevel.positions, gives the ad configuration built from it, hands each adapter its source, starts a
 * load per position through ADManagerNative and keeps each loaded item's status as the app reports it.
 * The MM channel's values come from mmchannel.txt beside that table.
 * Payment answers unpaid. Everything resets on init.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>

#define MAXPOS 64
#define MAXITEM 256
#define NAMELEN 64

typedef struct { char name[NAMELEN], type[NAMELEN], adapter[NAMELEN], code[NAMELEN]; } Position;
/* status as the app reports it (AdItem.AdStatus): 1 loading, 3 loaded, 4 load failed, 7 open failed, 8 closed;
   taken: handed out for opening; shown: reported shown (5), so open at its position */
typedef struct { int id, session, pos, status, ended, taken, shown; } Item;

static Position positions[MAXPOS];
static int positionCount = 0;
static Item items[MAXITEM];
static int itemCount = 0, nextId = 1, nextSession = 1, debugFlag = 0;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static const char *chars(JNIEnv *env, jstring s, char *buf, size_t len) {
    buf[0] = 0;
    if (s != NULL) {
        const char *c = (*env)->GetStringUTFChars(env, s, NULL);
        if (c != NULL) {
            snprintf(buf, len, "%s", c);
            (*env)->ReleaseStringUTFChars(env, s, c);
        }
    }
    return buf;
}

static jstring str(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

static int findPosition(const char *name) {
    for (int i = 0; i < positionCount; i++) if (strcmp(positions[i].name, name) == 0) return i;
    return -1;
}

static Item *findItem(int id) {
    for (int i = 0; i < itemCount; i++) if (items[i].id == id) return &items[i];
    return NULL;
}

static void removeItem(int id) {
    for (int i = 0; i < itemCount; i++) if (items[i].id == id) { items[i] = items[--itemCount]; return; }
}

/* Calls a static Java method; a class or method that is not there is skipped. */
static jboolean callStatic(JNIEnv *env, const char *cls, const char *name, const char *sig, jint *result, ...) {
    jclass c = (*env)->FindClass(env, cls);
    if (c == NULL) { (*env)->ExceptionClear(env); return JNI_FALSE; }
    jmethodID m = (*env)->GetStaticMethodID(env, c, name, sig);
    if (m == NULL) { (*env)->ExceptionClear(env); (*env)->DeleteLocalRef(env, c); return JNI_FALSE; }
    va_list args;
    va_start(args, result);
    const char *ret = strchr(sig, ')') + 1;
    if (*ret == 'I') { jint r = (*env)->CallStaticIntMethodV(env, c, m, args); if (result) *result = r; }
    else (*env)->CallStaticVoidMethodV(env, c, m, args);
    va_end(args);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
    (*env)->DeleteLocalRef(env, c);
    return JNI_TRUE;
}

static void readPositions(JNIEnv *env) {
    char path[512] = "";
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, str(env, "evtevel.positions"));
    chars(env, value, path, sizeof path);
    positionCount = 0;
    FILE *f = path[0] ? fopen(path, "r") : NULL;
    if (f == NULL) return;
    char line[512];
    while (positionCount < MAXPOS && fgets(line, sizeof line, f)) {
        Position *p = &positions[positionCount];
        if (line[0] == '#') continue;
        if (sscanf(line, "%63s %63s %63s %63s", p->name, p->type, p->adapter, p->code) == 4) positionCount++;
    }
    fclose(f);
}

/* The ad configuration that app.channel.config.AdConfig parses: a source per adapter, a position and a
   strategy per line of the table. */
static char *adConfigJson(void) {
    size_t len = 256 + positionCount * 512;
    char *out = malloc(len);
    size_t n = snprintf(out, len, "{\"adSources\":[");
    for (int i = 0; i < positionCount; i++) {
        int first = 1;
        for (int j = 0; j < i; j++) if (strcmp(positions[j].adapter, positions[i].adapter) == 0) first = 0;
        if (!first) continue;
        n += snprintf(out + n, len - n, "%s{\"name\":\"%s\",\"appid\":\"local\",\"appkey\":\"local\",\"placements\":[",
                      n > 14 ? "," : "", positions[i].adapter);
        int any = 0;
        for (int j = i; j < positionCount; j++) {
            if (strcmp(positions[j].adapter, positions[i].adapter) != 0) continue;
            n += snprintf(out + n, len - n, "%s{\"code\":\"%s\",\"type\":\"%s\",\"unitid\":\"%s\",\"sid\":\"%s_%s\",\"priority\":0,\"ecpm\":100}",
                          any++ ? "," : "", positions[j].code, positions[j].type, positions[j].code, positions[j].adapter, positions[j].name);
        }
        n += snprintf(out + n, len - n, "]}");
    }
    n += snprintf(out + n, len - n, "],\"adPositions\":[");
    for (int i = 0; i < positionCount; i++)
        n += snprintf(out + n, len - n, "%s{\"name\":\"%s\",\"type\":\"%s\",\"strategy\":\"%s\",\"rate\":100}",
                      i ? "," : "", positions[i].name, positions[i].type, positions[i].name);
    n += snprintf(out + n, len - n, "],\"strategys\":[");
    for (int i = 0; i < positionCount; i++)
        n += snprintf(out + n, len - n, "%s{\"name\":\"%s\",\"sids\":[\"%s_%s\"],\"rates\":[100]}",
                      i ? "," : "", positions[i].name, positions[i].adapter, positions[i].name);
    snprintf(out + n, len - n, "],\"md5\":\"\",\"debug\":%d,\"userLabel\":\"\"}", debugFlag);
    return out;
}

static void itemJson(const Item *it, char *buf, size_t len) {
    const Position *p = &positions[it->pos];
    snprintf(buf, len, "{\"id\":\"%d\",\"sessionId\":\"%d\",\"name\":\"%s\",\"positionName\":\"%s\",\"strategy\":\"%s\","
             "\"type\":\"%s\",\"channel\":\"%s\",\"code\":\"%s\"}",
             it->id, it->session, p->adapter, p->name, p->name, p->type, p->type, p->code);
}

#define AD(ret, name) JNIEXPORT ret JNICALL Java_com_brilavan_core_kinetic_jni_ADNative_##name
#define CORE(ret, name) JNIEXPORT ret JNICALL Java_com_brilavan_core_kinetic_jni_CoreNative_##name

AD(void, init)(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    itemCount = 0; nextId = 1; nextSession = 1;
    readPositions(env);
    Position copy[MAXPOS];
    int count = positionCount;
    memcpy(copy, positions, sizeof copy);
    pthread_mutex_unlock(&lock);
    for (int i = 0; i < count; i++) {
        int first = 1;
        for (int j = 0; j < i; j++) if (strcmp(copy[j].adapter, copy[i].adapter) == 0) first = 0;
        if (!first) continue;
        char json[256];
        snprintf(json, sizeof json, "{\"name\":\"%s\",\"appid\":\"local\",\"appkey\":\"local\"}", copy[i].adapter);
        callStatic(env, "com/brilavan/ad/common/ADManagerNative", "loadAdSource", "(Ljava/lang/String;)I", NULL, str(env, json));
    }
    callStatic(env, "com/brilavan/core/kinetic/jni/ADNative", "onConfigLoaded", "()V", NULL);
    callStatic(env, "com/brilavan/core/kinetic/jni/ADNative", "onConfigResult", "(I)V", NULL, 0);
}

AD(void, setAutoCheckFlag)(JNIEnv *env, jclass cls, jobject flag) {}
AD(void, forceUpdateADCfg)(JNIEnv *env, jclass cls) {}
AD(void, setDebug)(JNIEnv *env, jclass cls, jint debug) { debugFlag = debug; }

/* Starts a load of the position: a new item and session; -1 for an unknown position, -2 while one loads. */
static jint load(JNIEnv *env, jstring name) {
    char n[NAMELEN], json[1024];
    pthread_mutex_lock(&lock);
    int pos = findPosition(chars(env, name, n, sizeof n));
    if (pos < 0) { pthread_mutex_unlock(&lock); return -1; }
    for (int i = 0; i < itemCount; i++)
        if (items[i].pos == pos && items[i].status == 1) { pthread_mutex_unlock(&lock); return -2; }
    if (itemCount >= MAXITEM) { pthread_mutex_unlock(&lock); return -3; }
    Item *it = &items[itemCount++];
    it->id = nextId++; it->session = nextSession++; it->pos = pos; it->status = 1; it->ended = 0; it->taken = 0; it->shown = 0;
    int session = it->session;
    itemJson(it, json, sizeof json);
    pthread_mutex_unlock(&lock);
    callStatic(env, "com/brilavan/ad/common/ADManagerNative", "loadAd", "(Ljava/lang/String;)V", NULL, str(env, json));
    return session;
}

AD(jint, loadAD)(JNIEnv *env, jclass cls, jstring name) { return load(env, name); }
AD(jint, loadAD3)(JNIEnv *env, jclass cls, jstring name, jint lockFlag, jint autoOpen) { return load(env, name); }

AD(void, loadAllAD)(JNIEnv *env, jclass cls) {
    for (int i = 0; i < positionCount; i++) {
        int has = 0;
        pthread_mutex_lock(&lock);
        for (int j = 0; j < itemCount; j++) if (items[j].pos == i && !items[j].taken) has = 1;
        pthread_mutex_unlock(&lock);
        if (!has) load(env, str(env, positions[i].name));
    }
}

static jstring param(JNIEnv *env, jstring name, int field) {
    char n[NAMELEN];
    int pos = findPosition(chars(env, name, n, sizeof n));
    if (pos < 0) return str(env, "");
    const Position *p = &positions[pos];
    return str(env, field == 0 ? p->name : field == 1 ? p->type : field == 2 ? p->adapter : p->code);
}

AD(jstring, getAPICode)(JNIEnv *env, jclass cls, jstring name) { return param(env, name, 3); }
AD(jstring, getStrategyName)(JNIEnv *env, jclass cls, jstring name) { return param(env, name, 0); }
AD(jstring, nativegetPositionType)(JNIEnv *env, jclass cls, jstring name) { return param(env, name, 1); }
AD(jstring, getAdPositionParam)(JNIEnv *env, jclass cls, jstring name, jstring key) {
    char k[NAMELEN];
    chars(env, key, k, sizeof k);
    return param(env, name, strcmp(k, "type") == 0 ? 1 : strcmp(k, "adapter") == 0 ? 2 : strcmp(k, "code") == 0 ? 3 : 0);
}

AD(jboolean, isAdPositionExist)(JNIEnv *env, jclass cls, jstring name) {
    char n[NAMELEN];
    return findPosition(chars(env, name, n, sizeof n)) >= 0;
}

AD(jboolean, isAdTypeExist)(JNIEnv *env, jclass cls, jstring type) {
    char t[NAMELEN];
    chars(env, type, t, sizeof t);
    for (int i = 0; i < positionCount; i++) if (strcmp(positions[i].type, t) == 0) return JNI_TRUE;
    return JNI_FALSE;
}

static Item *readyItem(JNIEnv *env, jstring name) {
    char n[NAMELEN];
    int pos = findPosition(chars(env, name, n, sizeof n));
    for (int i = 0; i < itemCount; i++) if (items[i].pos == pos && items[i].status == 3 && !items[i].taken) return &items[i];
    return NULL;
}

AD(jboolean, isADReady)(JNIEnv *env, jclass cls, jstring name) {
    pthread_mutex_lock(&lock);
    jboolean ready = readyItem(env, name) != NULL;
    pthread_mutex_unlock(&lock);
    return ready;
}

AD(jint, getReadyStatus)(JNIEnv *env, jclass cls, jstring name) {
    return Java_com_brilavan_core_kinetic_jni_ADNative_isADReady(env, cls, name) ? 1 : 0;
}

/* The params of a loaded item of the position, which is then taken for opening; "" when none is loaded. */
AD(jstring, getADCache)(JNIEnv *env, jclass cls, jstring name, jint w, jint h, jint x, jint y, jint level) {
    char json[1024] = "";
    pthread_mutex_lock(&lock);
    Item *it = readyItem(env, name);
    if (it != NULL) { it->taken = 1; itemJson(it, json, sizeof json); }
    pthread_mutex_unlock(&lock);
    return str(env, json);
}

static void toJava(JNIEnv *env, jstring name, int opened, const char *method) {
    char n[NAMELEN], json[1024] = "";
    pthread_mutex_lock(&lock);
    int pos = findPosition(chars(env, name, n, sizeof n));
    for (int i = 0; i < itemCount; i++)
        if (items[i].pos == pos && (opened ? items[i].taken && items[i].shown : items[i].status == 3 && !items[i].taken)) {
            items[i].taken = 1;
            itemJson(&items[i], json, sizeof json);
            break;
        }
    pthread_mutex_unlock(&lock);
    if (json[0]) callStatic(env, "com/brilavan/ad/common/ADManagerNative", method, "(Ljava/lang/String;)V", NULL, str(env, json));
}

AD(void, openAD)(JNIEnv *env, jclass cls, jstring name) { toJava(env, name, 0, "openAd"); }
AD(void, openAD5)(JNIEnv *env, jclass cls, jstring name, jint a, jint b, jint c, jint d) { toJava(env, name, 0, "openAd"); }
/* Closes the ad shown at the position (not one just taken for opening, which an icon open closes before). */
AD(void, closeAD)(JNIEnv *env, jclass cls, jstring name) { toJava(env, name, 1, "closeAd"); }

/* The app reports each item's status; a load's end (loaded or failed) goes back once through onLoadEnd. */
AD(void, nativeSetSourceItemStatus)(JNIEnv *env, jclass cls, jint id, jint status) {
    char key[32];
    int session = -1;
    pthread_mutex_lock(&lock);
    Item *it = findItem(id);
    if (it != NULL) {
        if (status == 5) it->shown = 1;
        if ((status == 3 || status == 4) && !it->ended) { it->ended = 1; session = it->session; }
        if (status == 4 || status == 7 || status == 8) removeItem(id);
        else if (status == 3 || !it->ended) it->status = status;
    }
    pthread_mutex_unlock(&lock);
    if (session >= 0) {
        snprintf(key, sizeof key, "%d", id);
        callStatic(env, "com/brilavan/ad/common/ADManagerNative", "onLoadEnd", "(ILjava/lang/String;)V", NULL, session, str(env, key));
    }
}

AD(void, nativeOpenResult)(JNIEnv *env, jclass cls, jint id, jint status) {
    pthread_mutex_lock(&lock);
    if (status != 0) removeItem(id);
    pthread_mutex_unlock(&lock);
}

AD(void, nativeOnAdClicked)(JNIEnv *env, jclass cls, jint id) {}
AD(void, nativeADTJ)(JNIEnv *env, jclass cls, jint id, jint event, jint flag) {}
AD(void, nativeGameAwaken)(JNIEnv *env, jclass cls) {}
AD(jboolean, nativeIsAwakenADSuitable)(JNIEnv *env, jclass cls) { return JNI_TRUE; }
AD(void, nativeSetPositionName)(JNIEnv *env, jclass cls, jint id, jstring name) {}
AD(void, nativeEventChanged)(JNIEnv *env, jclass cls, jstring event) {}
AD(void, nativeLockStatusChange)(JNIEnv *env, jclass cls, jint id, jint status) {}
AD(jstring, nativeGetProperty)(JNIEnv *env, jclass cls, jstring key) { return str(env, ""); }
AD(void, openedBanner)(JNIEnv *env, jclass cls) {}
AD(jboolean, isAdBeOpenInLevel)(JNIEnv *env, jclass cls, jstring type, jint level) { return JNI_TRUE; }
AD(jboolean, isAdOpen)(JNIEnv *env, jclass cls, jstring type) { return JNI_TRUE; }
AD(jboolean, isADLimit)(JNIEnv *env, jclass cls, jstring type) { return JNI_FALSE; }
AD(jint, getClickLimitNum)(JNIEnv *env, jclass cls) { return 0; }
AD(jint, getBannerUpdateTime)(JNIEnv *env, jclass cls) { return 30; }
AD(jint, getIconUpdateTime)(JNIEnv *env, jclass cls) { return 30; }
AD(jint, getVideoLimitOpenNum)(JNIEnv *env, jclass cls) { return 0; }

/* ---- the MM channel: one value per key ("key value" a line) from mmchannel.txt beside the position table ---- */

#define MAXMM 32
typedef struct { char key[NAMELEN], value[256]; } MmValue;
static MmValue mmValues[MAXMM];
static int mmCount = 0;

static void readMmChannel(JNIEnv *env) {
    char path[512] = "";
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, str(env, "evtevel.positions"));
    chars(env, value, path, sizeof path);
    mmCount = 0;
    char *slash = strrchr(path, '/');
    if (slash == NULL) return;
    snprintf(slash + 1, sizeof path - (slash + 1 - path), "mmchannel.txt");
    FILE *f = fopen(path, "r");
    if (f == NULL) return;
    char line[512];
    while (mmCount < MAXMM && fgets(line, sizeof line, f)) {
        if (line[0] == '#') continue;
        if (sscanf(line, "%63s %255s", mmValues[mmCount].key, mmValues[mmCount].value) == 2) mmCount++;
    }
    fclose(f);
}

/* The MM channel as the XML document XmlConfigParser reads: an element per key. */
CORE(jstring, nativeGetMMChl)(JNIEnv *env, jclass cls) {
    char out[MAXMM * 340 + 32];
    size_t n = snprintf(out, sizeof out, "<mm>");
    pthread_mutex_lock(&lock);
    for (int i = 0; i < mmCount; i++)
        n += snprintf(out + n, sizeof out - n, "<%s>%s</%s>", mmValues[i].key, mmValues[i].value, mmValues[i].key);
    pthread_mutex_unlock(&lock);
    snprintf(out + n, sizeof out - n, "</mm>");
    return str(env, out);
}

JNIEXPORT jstring JNICALL Java_com_brilavan_core_kinetic_jni_MmChnlManager_nativeGetValue(JNIEnv *env, jclass cls, jstring key) {
    char name[NAMELEN] = "";
    chars(env, key, name, sizeof name);
    const char *found = "";
    pthread_mutex_lock(&lock);
    for (int i = 0; i < mmCount; i++) if (strcmp(mmValues[i].key, name) == 0) found = mmValues[i].value;
    jstring s = str(env, found);
    pthread_mutex_unlock(&lock);
    return s;
}

/* ---- channel core: configuration types 0 (MM channel) and 1 (ads) are loaded at once ---- */

static void configLoaded(JNIEnv *env) {
    callStatic(env, "com/brilavan/core/kinetic/jni/CoreNative", "cfgLoaded", "(II)V", NULL, 0, 0);
    callStatic(env, "com/brilavan/core/kinetic/jni/CoreNative", "cfgLoaded", "(II)V", NULL, 1, 0);
}

/* The buy channel that the MM channel carries (buychannel, buychannel2) goes to BuyChannelManager.setBuyChannel, as the
   channel core hands on an attribution; without one, the manager checks for the package's own buy id
   (checkBuyChannel). */
static void reportBuyChannel(JNIEnv *env) {
    char buy[256] = "", buy2[256] = "";
    pthread_mutex_lock(&lock);
    for (int i = 0; i < mmCount; i++) {
        if (strcmp(mmValues[i].key, "buychannel") == 0) snprintf(buy, sizeof buy, "%s", mmValues[i].value);
        if (strcmp(mmValues[i].key, "buychannel2") == 0) snprintf(buy2, sizeof buy2, "%s", mmValues[i].value);
    }
    pthread_mutex_unlock(&lock);
    jclass c = (*env)->FindClass(env, "app/channel/BuyChannelManager");
    if (c == NULL) { (*env)->ExceptionClear(env); return; }
    jmethodID instance = (*env)->GetStaticMethodID(env, c, "instance", "()Lapp/channel/BuyChannelManager;");
    jobject manager = instance ? (*env)->CallStaticObjectMethod(env, c, instance) : NULL;
    if (manager != NULL && buy[0]) {
        jmethodID set = (*env)->GetMethodID(env, c, "setBuyChannel", "(Ljava/lang/String;Ljava/lang/String;I)V");
        if (set) (*env)->CallVoidMethod(env, manager, set, str(env, buy), str(env, buy2), 0);
    } else if (manager != NULL) {
        jmethodID check = (*env)->GetMethodID(env, c, "checkBuyChannel", "(I)V");
        if (check) (*env)->CallVoidMethod(env, manager, check, 0);
    }
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
    (*env)->DeleteLocalRef(env, c);
}

CORE(void, init)(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    readPositions(env);
    readMmChannel(env);
    pthread_mutex_unlock(&lock);
    configLoaded(env);
    reportBuyChannel(env);
}
CORE(void, updateMMData)(JNIEnv *env, jclass cls) { configLoaded(env); }
CORE(void, forceUpdateMMData)(JNIEnv *env, jclass cls) { configLoaded(env); }
CORE(void, nativeUpdateADCfg)(JNIEnv *env, jclass cls) { configLoaded(env); }
CORE(void, nativeUpdateMMChl)(JNIEnv *env, jclass cls) { configLoaded(env); }
CORE(void, nativeInitNetMMC)(JNIEnv *env, jclass cls) {}
CORE(void, nativeUpdateXYXCfg)(JNIEnv *env, jclass cls) {}
CORE(void, nativeWordFilterUpdate)(JNIEnv *env, jclass cls) {}
CORE(void, nativeGetGameParam)(JNIEnv *env, jclass cls, jint count) {}
CORE(void, nativeGetNetGameCfg)(JNIEnv *env, jclass cls, jstring key) {}
CORE(jstring, nativeGetADCfg)(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    char *json = adConfigJson();
    pthread_mutex_unlock(&lock);
    jstring s = str(env, json);
    free(json);
    return s;
}
CORE(jstring, nativeGetXYXCfg)(JNIEnv *env, jclass cls) { return str(env, "{}"); }
CORE(jstring, nativeGetGameCfg)(JNIEnv *env, jclass cls) { return str(env, ""); }
CORE(jstring, nativeGameCfg)(JNIEnv *env, jclass cls, jstring key) { return str(env, ""); }
CORE(jstring, nativeGetConfigValue)(JNIEnv *env, jclass cls, jstring key) { return str(env, ""); }
CORE(jstring, nativeWordFilter)(JNIEnv *env, jclass cls, jstring s) { return s; }
CORE(jstring, nativeCertification)(JNIEnv *env, jclass cls, jstring name, jstring card) { return str(env, ""); }
CORE(jstring, nativeCheckCardID)(JNIEnv *env, jclass cls) { return str(env, ""); }
CORE(void, nativeSetActive)(JNIEnv *env, jclass cls, jint cycle) {}
CORE(void, nativeSetContext)(JNIEnv *env, jclass cls, jobject context) {}
CORE(void, setGameName)(JNIEnv *env, jclass cls, jstring name) {}
CORE(void, setADFlag)(JNIEnv *env, jclass cls, jboolean value) {}
CORE(void, setAPPFlag)(JNIEnv *env, jclass cls, jboolean value) {}
CORE(void, nativeRewardFunc)(JNIEnv *env, jclass cls, jstring name) {}
CORE(void, nativeJumpFunc)(JNIEnv *env, jclass cls, jstring name) {}
CORE(void, gameExit)(JNIEnv *env, jclass cls) {}
CORE(void, exposure)(JNIEnv *env, jclass cls, jstring url, jstring sdk) {}

JNIEXPORT void JNICALL Java_com_brilavan_track_TrackManagerNative_init(JNIEnv *env, jclass cls) {}
JNIEXPORT void JNICALL Java_com_brilavan_core_kinetic_jni_PayNative_init(JNIEnv *env, jclass cls) {}
/* Unpaid: an order is never paid. */
JNIEXPORT void JNICALL Java_com_brilavan_core_kinetic_jni_PayNative_orderPay(JNIEnv *env, jclass cls, jint order, jint product, jint price, jstring channel) {}
