// Stand-in for Umeng push ITagManager (real SDK calls its servers): only its Result type, which the tag callbacks carry.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
