/*
 * Each method hands its files or parts straight to the FormParam and returns this builder's own
 * type, so a chain can keep calling the form-only methods after the RxHttp ones.
 */
package rxhttp.wrapper.param;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.entity.UpFile;

/**
 * Builder of a form request (postForm); it turns multipart once a file is added.
 */
public class RxHttpFormParam extends RxHttpAbstractBodyParam<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public RxHttpFormParam addFile(String key, String path) {
        param.addFile(key, path);
        return this;
    }

    public RxHttpFormParam addFiles(String key, List<? extends File> files) {
        // The cast changes only the element type seen by the compiler; the caller's list object
        // itself is passed on.
        param.addFiles(key, (List<File>) files);
        return this;
    }

    public RxHttpFormParam addFiles(List<? extends UpFile> files) {
        param.addFiles((List<UpFile>) files);
        return this;
    }

    public RxHttpFormParam addPart(Context context, String key, Uri uri) {
        param.addPart(context, key, uri);
        return this;
    }
}
