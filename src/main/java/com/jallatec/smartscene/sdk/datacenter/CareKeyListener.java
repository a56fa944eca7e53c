/*
 * Callback that receives the updated list of care keys whenever that list changes.
 */
package com.jallatec.smartscene.sdk.datacenter;

import java.util.List;

public interface CareKeyListener {

    void onCareKeyListChanged(List<String> careKeyList);

}
