// IGetter: stand-in for the OAID library (com.github.gzuliyujiang.oaid), which is not served here.
package com.github.gzuliyujiang.oaid;

/**
 * Stand-in for the OAID library's IGetter (library not served): receives the OAID or the error.
 * The program overrides the short names a (got it) and b (error); older code overrides
 * onOAIDGetComplete / onOAIDGetError, which the short names forward to.
 */
public interface IGetter {

    default void a(String result) {
        onOAIDGetComplete(result);
    }

    default void b(Exception error) {
        onOAIDGetError(error);
    }

    default void onOAIDGetComplete(String result) {
    }

    default void onOAIDGetError(Exception error) {
    }
}
