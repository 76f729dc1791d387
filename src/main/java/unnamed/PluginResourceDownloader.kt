/*
 * Supplies the isolated plugin with its script. download reads the configured resource URL through
 * an H5InputStream, wraps non-empty bytes in an OfflineResource, decodes them as UTF-8 and passes
 * the string to the callback. The callback gets null when the URL is null or empty or nothing was
 * read.
 */
package unnamed

import com.alibaba.ariver.engine.api.resources.Resource
import com.alibaba.ariver.kernel.common.utils.IOUtils
import com.alibaba.ariver.resource.api.content.OfflineResource
import com.alibaba.dingtalk.runtimebase.ResultCallback
import com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download.IPluginIsolateDownloader
import dingtalk.alipay.mobile.nebulacore.web.H5InputStream
import java.io.InputStream

class PluginResourceDownloader : IPluginIsolateDownloader {
    fun readResource(queryUrl: String?): Resource? {
        return if (queryUrl == null || queryUrl.isEmpty()) {
            null
        } else {
            val stream: InputStream = H5InputStream(queryUrl, null)
            // use closes the stream even if reading throws.
            val resource = stream.use { IOUtils.readToByte(it) }
            if (resource != null && resource.size > 0) OfflineResource(
                queryUrl,
                resource
            ) else null
        }
    }

    /**
     * Runs synchronously on the caller's thread and invokes the callback once after the read
     * finishes.
     */
    override fun download(callback: ResultCallback<String?>) {
        val resource = readResource(PluginIsolateConfig.getResourceUrl())
        var jsString: String? = null
        val bytes = resource?.getBytes()
        if (bytes != null) {
            jsString = bytes.decodeToString()
        }
        callback.onResult(jsString)
    }

    companion object
}
