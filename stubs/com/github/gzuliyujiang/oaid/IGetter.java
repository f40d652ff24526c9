// IGetter: stand-in for the OAID library (com.github.gzuliyujiang.oaid), which is not served here.
package com.github.gzuliyujiang.oaid;

/**
 * Stand-in for the OAID library's IGetter (library not served): receives the OAID (a) or the
 * error (b).
 */
public interface IGetter {

    void a(String result);

    void b(Exception error);
}
