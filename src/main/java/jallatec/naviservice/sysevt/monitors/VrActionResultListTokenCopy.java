/*
 * Same Gson type token for ArrayList<VrActionResult> as VrActionResultListToken.
 */
package jallatec.naviservice.sysevt.monitors;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class VrActionResultListTokenCopy extends TypeToken<ArrayList<VrActionResult>> {
}
