/*
 * Gson type token that keeps ArrayList<VrActionResult>'s element type for deserialising JSON
 * lists.
 */
package jallatec.naviservice.sysevt.monitors;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class VrActionResultListToken extends TypeToken<ArrayList<VrActionResult>> {
}
