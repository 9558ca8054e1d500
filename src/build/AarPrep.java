/*
 * Prepares Android library archives for a plain Java build. main reads its option pairs and
 * unpacks each listed archive into its own directory, redoing this only when the archive is newer
 * than a stamp file. It then merges the library jars into one class output directory and collects
 * each library's res directory and manifest package. When an aapt path is given, it stages and
 * patches the app's resources, runs aapt over the app and library resources, and then writes one
 * trimmed R class per library package from the symbol table aapt produced. fixValuesForAapt1
 * rewrites the unpacked and staged XML in place, and unzip applies jetify to third-party class
 * files as it extracts them. writeLibraryRs needs the R.txt from the aapt run, so it must come
 * after that run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build helper run by exec-maven-plugin as a single-file Java program (java AarPrep.java ...).
 *
 * <ol>
 *   <li>unpacks each AAR listed in --aars (a file written by dependency:build-classpath,
 *       paths joined by File.pathSeparator, in Maven's resolution order) into --unpack-dir/NAME/;
 *   <li>expands its classes.jar and libs/*.jar into --classes-out (target/classes or
 *       target/test-classes), so javac and surefire see the library classes;
 *   <li>with --aapt: runs aapt package over the app's res first (highest priority) and then every
 *       AAR's res/ as auto-added overlays, with --extra-packages = every AAR's manifest package,
 *       writing R.java files to --r-out and the resource APK to --apk-out.
 * </ol>
 * Why not dependency:unpack-dependencies: plexus-archiver has no unarchiver for type "aar".
 */
public class AarPrep {
    /**
     * Captures the first package attribute inside the manifest start tag; the \b before package
     * stops an attribute whose name only ends in package from matching. Unpacking and
     * writeLibraryRs both use it, so both read the same package name.
     */
    private static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Options come in pairs, so a trailing argument with no value is ignored because the loop
        // needs i + 1 in range, and a repeated option keeps its last value. Example: --aars cp.txt
        // --unpack-dir u gives o = {aars=cp.txt, unpack-dir=u}.
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad option " + args[i]);
            o.put(args[i].substring(2), args[i + 1]);
        }
        Path unpackDir = Path.of(req(o, "unpack-dir"));
        Path classesOut = Path.of(req(o, "classes-out"));
        // A missing or empty list file yields no archives, so the loop below does nothing and only
        // the summary line is printed.
        List<Path> aars = readList(Path.of(req(o, "aars")));

        List<Path> resDirs = new ArrayList<>();
        // Holds each manifest package once, in archive order, even when several archives declare
        // the same one.
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        int expanded = 0;
        for (Path aar : aars) {
            Path dir = unpackDir.resolve(dirName(aar));
            Path stamp = dir.resolve(".unpacked");
            // Unpacks again when the stamp is absent or older than the archive, so a replaced
            // archive is picked up. The whole directory is deleted first so files dropped from a
            // new archive do not linger. The stamp is written last, so an interrupted unpack is
            // redone on the next run.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dir);
                unzip(aar, dir, null);
                fixValuesForAapt1(dir.resolve("res"));
                Files.writeString(stamp, aar.toString());
            }
            Path classesJar = dir.resolve("classes.jar");
            // Runs on every build, not only after a fresh unpack, because the class output may
            // have been cleaned; unzip skips entries whose size and time already match, so this is
            // cheap when nothing changed.
            if (Files.exists(classesJar)) expanded += unzip(classesJar, classesOut, AarPrep::isClassPathEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // Jars are expanded in sorted name order, so when two jars hold the same entry
                    // the same one ends up in the output every time.
                    for (Path jar : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".jar")).sorted()::iterator) {
                        expanded += unzip(jar, classesOut, AarPrep::isClassPathEntry);
                    }
                }
            }
            Path res = dir.resolve("res");
            // Collected in archive order; this becomes the order of the -S options that follow the
            // app's own res.
            if (Files.isDirectory(res)) resDirs.add(res);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
                if (m.find()) packages.add(m.group(1));
            }
        }
        System.out.println("[aar-prep] " + aars.size() + " AARs, " + expanded + " class-path files written to " + classesOut);

        // Without --aapt only classes are prepared, and the options below are required only when
        // it is given.
        if (!o.containsKey("aapt")) return;
        Path rOut = Path.of(req(o, "r-out"));
        Path apkOut = Path.of(req(o, "apk-out"));
        Files.createDirectories(rOut);
        Files.createDirectories(apkOut.getParent());
        // -f overwrites an existing APK, and -m together with -J makes aapt write R.java into
        // package directories.
        List<String> cmd = new ArrayList<>(List.of(o.get("aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", req(o, "manifest"), "-I", req(o, "framework")));
        Path appRes = Path.of(req(o, "res"));
        // The staged copy is deleted and rebuilt on every run, so edits and deletions in the app's
        // res always show up. Files.walk lists a directory before its contents, so each parent
        // exists before a file is copied into it; COPY_ATTRIBUTES keeps the timestamps.
        if (o.containsKey("stage-app-res") && Files.isDirectory(appRes)) {
            // the app's own res gets the same aapt1 fixes, on a copy (src/ is never touched)
            Path staged = Path.of(o.get("stage-app-res"));
            deleteTree(staged);
            try (Stream<Path> s = Files.walk(appRes)) {
                for (Path src : (Iterable<Path>) s::iterator) {
                    Path dst = staged.resolve(appRes.relativize(src).toString());
                    if (Files.isDirectory(src)) Files.createDirectories(dst);
                    else Files.copy(src, dst, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
            fixValuesForAapt1(staged);
            appRes = staged;
        }
        // The app's res goes first and is left out entirely when it does not exist, so library
        // resources are still linked without it.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (o.containsKey("assets") && Files.isDirectory(Path.of(o.get("assets")))) cmd.addAll(List.of("-A", o.get("assets")));
        String app = o.get("package");
        // The app's package gets its R from aapt through --custom-package, so it is removed here
        // to keep writeLibraryRs from writing a second, trimmed R.java over it.
        packages.remove(app);
        // R.txt lands in an r-txt directory beside the APK, and writeLibraryRs reads it only after
        // aapt succeeds.
        Path symbols = apkOut.resolveSibling("r-txt");
        Files.createDirectories(symbols);
        cmd.addAll(List.of("--custom-package", app, "--output-text-symbols", symbols.toString()));
        if (o.containsKey("min-sdk")) cmd.addAll(List.of("--min-sdk-version", o.get("min-sdk")));
        cmd.addAll(List.of("-J", rOut.toString(), "-F", apkOut.toString()));

        Path log = apkOut.resolveSibling("aapt.log");
        // Saves the exact argument list one per line beside the APK, so a failed link can be rerun
        // by hand.
        Files.writeString(apkOut.resolveSibling("aapt-command.txt"), String.join("\n", cmd) + "\n");
        // stdout and stderr go to one log file instead of the console, so a noisy link does not
        // flood the build output; only the tail is shown on failure.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            List<String> lines = Files.readAllLines(log);
            System.err.println("[aar-prep] aapt failed (exit " + rc + "); last lines of " + log + ":");
            lines.subList(Math.max(0, lines.size() - 40), lines.size()).forEach(System.err::println);
            System.exit(rc);
        }
        writeLibraryRs(aars, unpackDir, symbols.resolve("R.txt"), rOut, packages);
        // The res count always includes the app's directory, even when that directory was absent
        // and not passed.
        System.out.println("[aar-prep] aapt: " + (resDirs.size() + 1) + " res dirs, " + packages.size()
                + " library R classes -> " + apkOut + " (log " + log + ")");
    }

    /**
     * Each library's R holds only its own names (its R.txt), with the values the app's link gave
     * them (the app's R.txt), as AGP does; a full R per package would be many megabytes each.
     * core 1.9.0's ColorStateListItem_android_lStar (an API 31 attr, dropped for aapt 10) takes
     * the index of ColorStateListItem_lStar.
     */
    private static void writeLibraryRs(List<Path> aars, Path unpackDir, Path appSymbols, Path rOut,
            java.util.Set<String> packages) throws IOException {
        // Maps "type name" to "javatype value" from the app's R.txt. Example: the line int id
        // title 0x7f0a0001 becomes key "id title" with value "int 0x7f0a0001". The split limit of
        // 4 keeps an array value such as { 0x1, 0x2 } in one field.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        String lStar = values.get("styleable ColorStateListItem_lStar");
        // putIfAbsent leaves a real entry alone if aapt produced one; otherwise the android_lStar
        // styleable name takes the lStar index so library R classes that list it keep the field.
        if (lStar != null) values.putIfAbsent("styleable ColorStateListItem_android_lStar", lStar);
        java.util.Set<String> done = new java.util.HashSet<>();
        for (Path aar : aars) {
            Path dir = unpackDir.resolve(dirName(aar));
            Path txt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(txt) || !Files.exists(manifest)) continue;
            Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
            // Skips archives whose package was not collected or was removed as the app's own.
            // done.add turns a later archive with an already written package into a no-op, so each
            // package's R.java comes from the first such archive in list order.
            if (!m.find() || !packages.contains(m.group(1)) || !done.add(m.group(1))) continue;
            Map<String, StringBuilder> types = new java.util.TreeMap<>();
            // Emits only names listed in the library's own R.txt, and drops any name missing from
            // the app's table instead of inventing a value. Fields follow the library file's
            // order, while the TreeMap sorts the nested classes by type name.
            for (String line : Files.readAllLines(txt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // Array values keep their braces and become array initializers: type int[] with
                // value { 0x1, 0x2 } emits new int[] { 0x1, 0x2 }.
                String value = tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1];
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ")
                        .append(tv[0].equals("int[]") ? "final int[] " : "final int ").append(f[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n")
                    .append(body).append("  }\n"));
            src.append("}\n");
            // The path follows the package, so a.b.c goes to rOut/a/b/c/R.java, beside the app's
            // R.java that aapt wrote with -J.
            Path out = rOut.resolve(m.group(1).replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Matches an id start tag or self-closing tag and keeps its attributes in group 1, including
     * any trailing slash: <id name="x"/> gives the group ' name="x"/'.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id\\b([^>]*)>");
    private static final Pattern ID_END = Pattern.compile("</id>");
    private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    /**
     * Matches one format attribute together with its leading whitespace, so removing it leaves the
     * tag well formed.
     */
    private static final Pattern FORMAT = Pattern.compile("\\s+format\\s*=\\s*\"[^\"]*\"");

    /**
     * AAR res is written for aapt2; Debian's aapt (aapt1) rejects two aapt2-isms:
     * {@code <id name="x"/>} (aapt1 only knows {@code <item type="id" name="x"/>}) and a
     * {@code format=} on an {@code <attr name="android:..."/>} inside a declare-styleable
     * ("Attribute android:alpha has already been defined"); and in layouts etc. a forward
     * {@code @id/x} reference to an id that only a later element declares. Rewrite the copies.
     */
    private static void fixValuesForAapt1(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Touches only files inside resource type directories; XML lying directly in res is
            // left alone. The list is collected before any rewriting, so no file changes while the
            // walk is still open.
            files = s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().equals(res))
                    .collect(java.util.stream.Collectors.toList());
        }
        for (Path f : files) {
            String xml = Files.readString(f, StandardCharsets.UTF_8);
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                // aapt2 accepts forward references to ids declared later in the same file; aapt1
                // needs them created: "@id/x" -> "@+id/x" (harmless where x already exists).
                String fixed = xml.replace("\"@id/", "\"@+id/");
                if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
                continue;
            }
            // Example: <id name="x"/> becomes <item type="id" name="x"/>, and a pair <id
            // name="y"></id> becomes <item type="id" name="y"></item>, so start and end tags stay
            // matched.
            String fixed = ID_END.matcher(ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1>")).replaceAll("</item>");
            Matcher m = ATTR_TAG.matcher(fixed);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                // Only attrs that name an android: attribute lose their format, so the library's
                // own attr definitions are unchanged. Example: <attr name="android:alpha"
                // format="float"/> becomes <attr name="android:alpha"/>. quoteReplacement keeps a
                // $ or backslash in the tag from being read as a group reference.
                if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            // A bare android:lStar reference is then removed from the styleables altogether;
            // writeLibraryRs separately maps the android_lStar styleable name to the lStar index.
            fixed = sb.toString().replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            // Writes only when something changed, so untouched files keep their content and
            // timestamps.
            if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
        }
    }

    private static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        // Fails with the option's name. The aapt-only options, such as r-out and apk-out, are
        // checked only after the classes have been expanded.
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    /** dependency:build-classpath output: one line, File.pathSeparator-joined; may be absent/empty. */
    private static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        // Splitting on the platform separator matches how the list was joined; whitespace around
        // entries is trimmed and blank entries are dropped.
        for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) out.add(Path.of(s.trim()));
        }
        return out;
    }

    /** .../repository/androidx/core/core/1.5.0/core-1.5.0.aar -> androidx.core_core-1.5.0 */
    private static String dirName(Path aar) {
        // The prefix is the name of the directory two levels above the version directory, which
        // keeps same-named archives from different groups apart. Example:
        // .../g/h/lib/2.0/lib-2.0.aar gives h_lib-2.0.
        Path version = aar.getParent(), artifact = version.getParent(), group = artifact.getParent();
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        return (group != null ? group.getFileName() + "_" : "") + name;
    }

    private static boolean isClassPathEntry(String name) {
        // Drops entries that belong to one jar as a whole: its manifest, signature files, module
        // descriptor and multi-release version trees. Once many jars share one directory, these
        // would clash with each other or describe the wrong contents.
        return !(name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                || name.endsWith("module-info.class") || name.startsWith("META-INF/versions/"));
    }

    /**
     * Entry-name test for unzip; a null filter there accepts every entry.
     */
    interface Filter { boolean accept(String name); }

    /** Extracts zip entries; leaves an existing file alone when size and time already match. */
    private static int unzip(Path zip, Path dest, Filter filter) throws IOException {
        int n = 0;
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Normalizing first and then checking the prefix rejects entries such as ../x
                // whose path would leave dest.
                if (!out.startsWith(dest.normalize())) throw new IOException("zip slip: " + e.getName());
                // An entry whose time is unknown (0 or less) is matched on size alone. Skipped
                // files are not counted, so the return value is the number of files actually
                // written.
                if (Files.exists(out) && Files.size(out) == e.getSize()
                        && (e.getTime() <= 0 || Files.getLastModifiedTime(out).toMillis() == e.getTime())) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    byte[] bytes = in.readAllBytes();
                    // Only class files outside the androidx/ and android/ trees are jetified;
                    // platform and AndroidX classes are copied byte for byte.
                    if (e.getName().endsWith(".class") && !e.getName().startsWith("androidx/")
                            && !e.getName().startsWith("android/")) bytes = jetify(bytes);
                    Files.write(out, bytes);
                }
                // Copying the entry time onto the file is what lets the size-and-time check skip
                // it on the next run.
                if (e.getTime() > 0) Files.setLastModifiedTime(out, FileTime.fromMillis(e.getTime()));
                n++;
            }
        }
        return n;
    }

    /** Support-library names that served AARs still use (SmartRefreshLayout) and their AndroidX homes. */
    private static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * What Gradle's jetifier does for an AAR built against the support library: rewrites the
     * class file's UTF-8 constants (class names, descriptors, signatures). Indices stay, so only
     * the constant pool is rebuilt.
     */
    static byte[] jetify(byte[] c) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the ASCII text anywhere in the
        // class file; a class without it is returned as the same array, untouched.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(c);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream(c.length + 256);
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        // The first 8 bytes (magic and version numbers) are copied unchanged; the constant pool
        // count follows them.
        out.write(c, 0, 8);
        in.position(8);
        int count = in.getShort() & 0xffff;
        out.writeShort(count);
        // Constant pool entries are numbered from 1 to count - 1, which is why i starts at 1.
        for (int i = 1; i < count; i++) {
            int tag = in.get();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // A UTF-8 constant is a 2-byte length followed by that many modified-UTF-8
                    // bytes. Putting the length back in front lets DataInputStream.readUTF decode
                    // it, and writeUTF writes the new length and bytes, so only this entry's size
                    // changes.
                    byte[] u = new byte[in.getShort() & 0xffff];
                    in.get(u);
                    String v = new java.io.DataInputStream(new java.io.ByteArrayInputStream(
                            java.nio.ByteBuffer.allocate(u.length + 2).putShort((short) u.length).put(u).array())).readUTF();
                    // Mappings apply in table order, so .../v4/view/ViewPager gets its own target
                    // before the general .../v4/view/ prefix could send it to androidx/core/view/.
                    for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
                    out.writeUTF(v);
                    break;
                }
                // The other tags have fixed sizes and are copied unchanged: 2 bytes for class,
                // string, method type, module and package entries, 3 for method handles, and 4 for
                // integers, floats, member references, name-and-type and dynamic entries.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.getShort()); break;
                case 15: out.writeByte(in.get()); out.writeShort(in.getShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.getInt()); break;
                // Long and double constants take two pool slots, so the index skips one; without
                // that step the loop would read past the pool into the class body.
                case 5: case 6: out.writeLong(in.getLong()); i++; break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index, and the indices are unchanged, so
        // the rest is copied as is.
        out.write(c, in.position(), c.length - in.position());
        return bytes.toByteArray();
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists a child before its directory (d/a/f, then d/a, then d), so each
            // directory is already empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
