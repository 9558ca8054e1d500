// Stand-in for Luban's top.zibin.luban.OnCompressListener: told, on the main thread, when compressing starts,
// the compressed file, or the failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
