// Stand-in for the wheel library's TextProvider (com.github.gzuliyujiang.wheelview, not served
// here): an item that gives the text a wheel shows for it.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
