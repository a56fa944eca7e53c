/*
 * Finds every concrete NaviBaseModel subclass in the base, client and service model packages by
 * listing the class files next to NaviBaseModel.class. It fills each one by reflection with
 * distinct values and round-trips it through a TransferModel parcel and a TransferModel2 parcel.
 * Each model is judged by comparing its Gson JSON from before and after the crossing. The
 * sampleCount counter is shared by fill and sample across every object built in a test, so no two
 * fields get the same value, and a field that is dropped or swapped with another shows up as a
 * JSON difference.
 */
package com.jallatec.sdk.navi.model.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.jallatec.lbsnavilib.widget.entity.TransferModel2;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every protocol model crosses the binders' TransferModel / TransferModel2 as its own class with its fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferModelTest {
    /**
     * Bundle has no field-wise JSON form, so each key is written as String.valueOf its value. Two
     * Bundles with equal entries then give equal JSON even though they are different instances.
     * Registering it as a hierarchy adapter makes it apply to Bundle subclasses too.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Bundle.class, (JsonSerializer<Bundle>) (b, t, c) -> {
                JsonObject o = new JsonObject();
                for (String k : b.keySet()) {
                    o.addProperty(k, String.valueOf(b.get(k)));
                }
                return o;
            }).create();
    /**
     * JUnit builds a new instance for each test method, so the counter starts at 0 in every test
     * and then keeps growing across all models and nested objects filled in that test.
     */
    private int sampleCount;

    @Test
    public void everyModelCrossesAsItselfWithEveryField() throws Exception {
        List<Class<?>> models = new ArrayList<>();
        for (String pkg : new String[]{"base", "client", "service"}) {
            // NaviBaseModel sits in base, so the parent of its class file is the base directory,
            // and resolveSibling(pkg) turns that into the base, client or service directory. The
            // classes must be plain files on disk for the resource URI to become a File.
            File dir = new File(NaviBaseModel.class.getResource("NaviBaseModel.class").toURI()).getParentFile()
                    .toPath().resolveSibling(pkg).toFile();
            for (String f : dir.list()) {
                // Nested classes are listed as Outer$Inner.class, and stripping the suffix gives
                // the binary name that Class.forName accepts.
                Class<?> c = Class.forName("com.jallatec.sdk.navi.model." + pkg + "." + f.replace(".class", ""));
                // Abstract classes are skipped because fill could not instantiate them.
                if (NaviBaseModel.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    models.add(c);
                }
            }
        }
        // Guards against discovery quietly finding too few classes; the failure message lists the
        // ones it did find.
        assertTrue(String.valueOf(models), models.size() > 50);
        for (Class<?> c : models) {
            NaviBaseModel model = (NaviBaseModel) fill(c);
            // The JSON is taken before crossing, so it records exactly what was sent.
            String sent = GSON.toJson(model);

            TransferModel transfer = new TransferModel();
            transfer.setNaviBaseModel(model);
            NaviBaseModel back = cross(transfer, TransferModel.CREATOR).getNaviBaseModel();
            // assertSame checks that the concrete class itself comes back, not a superclass that
            // would still serialise part of the fields.
            assertSame(c, back.getClass());
            assertEquals(c.getName(), sent, GSON.toJson(back));

            TransferModel2<NaviBaseModel> widget = new TransferModel2<>();
            widget.setNaviBaseModel(model);
            back = cross(widget, TransferModel2.CREATOR).getNaviBaseModel();
            assertSame(c, back.getClass());
            assertEquals(c.getName(), sent, GSON.toJson(back));
        }
    }

    /** A request and the error model its reply carries: the error keeps the request's routing fields and code. */
    @Test
    public void errorReplyKeepsTheRequestsRoutingFields() {
        PoiInfo dest = new PoiInfo().setName("dest");
        dest.setLatLng(new LatLng(39.9, 116.4));
        NaviRoutePlan request = new NaviRoutePlan(dest);
        request.setCallbackId(42);
        request.setPackageName("client.app");
        request.setMapVendor(4);
        NaviErrorModel error = new NaviErrorModel(request);
        error.setErrorCode(10026);
        TransferModel transfer = new TransferModel();
        transfer.setNaviBaseModel(error);
        NaviErrorModel back = (NaviErrorModel) cross(transfer, TransferModel.CREATOR).getNaviBaseModel();
        assertEquals(Arrays.asList(3401, 42, "client.app", 4, 10026),
                Arrays.asList(back.getProtocolID(), back.getCallbackId(), back.getPackageName(), back.getMapVendor(),
                        back.getErrorCode()));
        RspRoutePlanResult reply = new RspRoutePlanResult(request);
        assertEquals(Arrays.asList(3401, 42, "client.app"),
                Arrays.asList(reply.getProtocolID(), reply.getCallbackId(), reply.getPackageName()));
    }

    /**
     * Writes the value, rewinds to position 0 so the creator reads from the start, and builds the
     * copy. A dataAvail of 0 afterwards means the reader consumed exactly what the writer wrote.
     * recycle in finally returns the parcel even when that assertion fails.
     */
    private static <T extends Parcelable> T cross(T value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            p.setDataPosition(0);
            T back = creator.createFromParcel(p);
            assertEquals("bytes left unread", 0, p.dataAvail());
            return back;
        } finally {
            p.recycle();
        }
    }

    /** An instance through its simplest constructor, every instance field then set to a distinct value. */
    private Object fill(Class<?> c) throws Exception {
        // Picks the constructor with the fewest parameters. Its arguments only need to let
        // construction succeed, because every field is overwritten afterwards.
        Constructor<?> ctor = Arrays.stream(c.getDeclaredConstructors())
                .min(Comparator.comparingInt(Constructor::getParameterCount)).get();
        ctor.setAccessible(true);
        Object[] args = new Object[ctor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = ctor.getParameterTypes()[i];
            // A Parcel parameter gets a fresh, empty parcel, primitives get false or 0, and all
            // other parameters get null.
            args[i] = t == Parcel.class ? Parcel.obtain() : t.isPrimitive() ? (t == boolean.class ? false : 0) : null;
        }
        Object o = ctor.newInstance(args);
        // Walks up the superclass chain to Object so inherited fields are set too.
        for (Class<?> k = c; k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                // Static fields are shared by every instance and are not part of one object's
                // state, so they are skipped. protocolVersion keeps whatever the constructor gave
                // it.
                if (Modifier.isStatic(f.getModifiers()) || f.getName().equals("protocolVersion")) {
                    continue;
                }
                f.setAccessible(true);
                f.set(o, sample(f.getType(), f.getGenericType()));
            }
        }
        return o;
    }

    /**
     * The counter goes up on every call, nested calls included, so every value differs. For
     * example, a long drawn at count 4 is 4000000028 and a double drawn at count 5 is 5.25. The
     * fractions .25 and .5 are exact in binary, so they survive the JSON comparison unchanged. A
     * boolean is always true, which differs from the default false.
     */
    private Object sample(Class<?> t, Type g) throws Exception {
        sampleCount++;
        if (t == int.class) return sampleCount;
        if (t == long.class) return sampleCount * 1000000007L;
        if (t == double.class) return sampleCount + 0.25;
        if (t == float.class) return sampleCount + 0.5f;
        if (t == boolean.class) return true;
        if (t == String.class) return "s" + sampleCount;
        if (t == Bundle.class) {
            Bundle b = new Bundle();
            b.putString("k", "v" + sampleCount);
            return b;
        }
        if (t == List.class) {
            // The element type is read from the field's generic type, so this needs a List field
            // declared with a plain class argument. Two distinct elements are built, which shows
            // both the list order and the list length.
            Class<?> e = (Class<?>) ((ParameterizedType) g).getActualTypeArguments()[0];
            return new ArrayList<>(Arrays.asList(sample(e, e), sample(e, e)));
        }
        // Any other type is built by fill, so nested models and objects are populated the same
        // way.
        return fill(t);
    }
}
