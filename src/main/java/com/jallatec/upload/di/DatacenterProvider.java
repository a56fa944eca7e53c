/*
 * Contract that DatacenterComponent fulfils, exposing one accessor for the dispatcher.
 */
package com.jallatec.upload.di;

import com.jallatec.upload.UploadDispatcher;

/**
 * 将前面构建好的帮手类组装起来，最终输出的结果就是{@link UploadDispatcher}
 */

public interface DatacenterProvider {

    UploadDispatcher getDatacenter();
}
