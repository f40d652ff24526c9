"""Build step run by the pom in generate-sources: puts each AAR's classes on the class path, links
the app's and the AARs' resources with aapt2 into R.java and resources.ap_, and copies the sources
that are not on the pom's exclude list into the tree the compilers read."""
import io, os, re, shutil, subprocess as sp, sys, zipfile as zf
A, O, C, MAN, RES, FW, RJ, SRC, OUT, EXCL = sys.argv[1:11]
J = os.path.join
# R packages the code imports besides the manifest's own
R_PACKAGES = ["com.dorsanor." + p for p in
              "common chat chat.voice conversation voiceroom person heishi.main square login contact".split()] + ["com.xuexiang.xui"]


def run(*c):
    r = sp.run(c, capture_output=True, text=True)
    if r.returncode: sys.exit("FAILED %s\n%s%s" % (c, r.stdout, r.stderr))


def unshade(b):  # rewrite CONSTANT_Utf8 entries: org/jetbrains/kotlin/com/intellij/ -> com/intellij/
    o, n, i, k = bytearray(b[:10]), int.from_bytes(b[8:10], "big"), 10, 1
    sz = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}
    while k < n:
        t = b[i]
        if t == 1:
            ln = int.from_bytes(b[i+1:i+3], "big"); v = b[i+3:i+3+ln].replace(b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/")
            o += b"\1" + len(v).to_bytes(2, "big") + v; i += 3 + ln
        else: o += b[i:i+1+sz[t]]; i += 1 + sz[t]
        k += 2 if t in (5, 6) else 1
    return bytes(o + b[i:])


with zf.ZipFile(J(O, "parcelize-compiler.jar")) as zi, zf.ZipFile(J(O, "parcelize-compiler-unshaded.jar"), "w") as zo:
    for e in zi.infolist(): d = zi.read(e); zo.writestr(e, unshade(d) if e.filename.endswith(".class") else d)
JETIFY = """import com.android.tools.build.jetifier.processor.*; public class Jetify { public static void main(String[] a) {
 Processor.Companion.createProcessor3(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
 false, false, true, false, false, null).transform2(java.util.Set.of(new FileMapping(new java.io.File(a[0]), new java.io.File(a[1]))), true, false); } }"""


def jetify(aar):  # only AARs referencing android/support/* and never androidx/*
    with zf.ZipFile(aar) as z, zf.ZipFile(io.BytesIO(z.read("classes.jar"))) as j:
        cl = [j.read(n) for n in j.namelist() if n.endswith(".class")]
    if not any(b"android/support/" in c for c in cl) or any(b"androidx/" in c for c in cl): return aar
    out = J(O, "jetified-" + os.path.basename(aar))
    if not os.path.exists(out):
        open(J(O, "Jetify.java"), "w").write(JETIFY)
        run("java", "-cp", J(O, "tools", "*"), J(O, "Jetify.java"), aar, out)
        print("android: jetified", os.path.basename(aar))
    return out


pk, ov = [], []; os.makedirs(C, exist_ok=True); os.makedirs(J(O, "compiled"), exist_ok=True)
for f in sorted(x for x in os.listdir(A) if x.endswith(".aar")):
    d = J(O, "aars", f[:-4]); shutil.rmtree(d, ignore_errors=True)
    with zf.ZipFile(jetify(J(A, f))) as z: z.extractall(d)
    libs = J(d, "libs"); jars = [J(d, "classes.jar")] + ([J(libs, x) for x in os.listdir(libs)] if os.path.isdir(libs) else [])
    for jar in (x for x in jars if x.endswith(".jar") and os.path.exists(x)):
        with zf.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith(".class") and not n.startswith("META-INF/"): z.extract(n, C)
    m = re.search(r'package="([^"]+)"', open(J(d, "AndroidManifest.xml"), encoding="utf-8").read())
    if m and m.group(1) not in pk: pk.append(m.group(1))
    if os.path.isdir(J(d, "res")) and os.listdir(J(d, "res")):
        ov.append(J(O, "compiled", f[:-4] + ".zip"))
        if not os.path.exists(ov[-1]): run("aapt2", "compile", "--dir", J(d, "res"), "-o", ov[-1])
ov.append(J(O, "compiled", "app.zip")); run("aapt2", "compile", "--dir", RES, "-o", ov[-1])
cmd = ["aapt2", "link", "-I", FW, "--manifest", MAN, "-o", J(O, "resources.ap_"), "--java", RJ,
       "--non-final-ids", "--auto-add-overlay", "--extra-packages", ":".join(pk + R_PACKAGES)]
for z in ov: cmd += ["-R", z]
shutil.rmtree(RJ, ignore_errors=True); os.makedirs(RJ, exist_ok=True); run(*cmd)
print("android: %d res overlays, R.java for the app, %d own and %d library packages" % (len(ov) - 1, len(R_PACKAGES), len(pk)))

# the sources minus the pom's exclude list
pats = [re.compile("^" + re.escape(p).replace(r"\*\*", ".*").replace(r"\*", "[^/]*") + "$") for p in EXCL.split()]
shutil.rmtree(OUT, ignore_errors=True); kept = left = 0
for root, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(J(root, f), SRC)
        if any(p.match(rel) for p in pats): left += 1; continue
        os.makedirs(os.path.dirname(J(OUT, rel)), exist_ok=True); shutil.copy2(J(root, f), J(OUT, rel)); kept += 1
print("android: %d source files in the build, %d left out by the pom's exclude list" % (kept, left))
