/*
 * Builds an AdConfigModel from a list of ad positions, for use as a coroutine suspend lambda. A
 * position that lacks a name, type or strategy is skipped, and each AdData that is kept is logged.
 * invokeSuspend and invoke both run this conversion and return the model directly, and create
 * makes a fresh instance over the same list.
 */
package app.ad.config;

import java.util.ArrayList;
import java.util.Iterator;

import app.channel.config.AdConfig.AdPosition;
import app.channel.config.AdConfig.AdPositionList;
import com.app.api.biz.ad.model.config.AdConfigModel;
import app.ad.data.AdData;
import com.vellafen.api.biz.log.LogManager;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that turns the configured ad positions into ad data.
 */
@DebugMetadata(c = "com.vellafen.apiimpl.ad.helper.ConfigHelper$parseAdConfig$2", f = "ConfigHelper.kt", l = {}, m = "invokeSuspend")
public final class ParseAdConfigContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source positions, read on each run and never changed here.
    public final AdPositionList ads;

    public ParseAdConfigContinuation(AdPositionList ads, Continuation<? super ParseAdConfigContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.ads = ads;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume value before any work is done.
        ResultKt.throwOnFailure(result);
        ArrayList list = ads;
        ArrayList<AdData> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AdPosition adPosition = (AdPosition) it.next();
            String name = adPosition.name;
            String type;
            String strategy;
            // For example, a position with a name and type but a null strategy is dropped, so the
            // result can be shorter than the input, or empty.
            if (name == null || (type = adPosition.type) == null || (strategy = adPosition.strategy) == null) {
                continue;
            }
            arrayList.add(new AdData(name, type, strategy));
        }
        for (AdData adData : arrayList) {
            String message = "parseAdConfig: adData:" + adData;
            LogManager.getInstance().log(4, "ConfigHelper", message, null);
        }
        // Holds only complete entries, in the order they were listed.
        return new AdConfigModel(arrayList);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // The receiver is ignored; completion is only asked for its context, and the model is
        // returned directly instead of through a suspension.
        Continuation next = (Continuation) completion;
        ArrayList list = ads;
        if (next != null) {
            next.getContext();
        }
        // Unit is never a failure value, so this check never throws.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        ArrayList<AdData> arrayList = new ArrayList<>();
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            AdPosition adPosition = (AdPosition) it.next();
            String name = adPosition.name;
            String type;
            String strategy;
            if (name == null || (type = adPosition.type) == null || (strategy = adPosition.strategy) == null) {
                continue;
            }
            arrayList.add(new AdData(name, type, strategy));
        }
        for (AdData adData : arrayList) {
            String message = "parseAdConfig: adData:" + adData;
            LogManager.getInstance().log(4, "ConfigHelper", message, null);
        }
        return new AdConfigModel(arrayList);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance shares the same position list.
        return (Continuation<Unit>) (Continuation) new ParseAdConfigContinuation(ads, (Continuation) completion);
    }
}
