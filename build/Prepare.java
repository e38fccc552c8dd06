/*
 * The Android build step, run by exec-maven-plugin in generate-sources (see pom.xml), from the
 * project's root, after maven-dependency-plugin has copied the AARs to target/aar:
 * - unpacks each AAR's classes into target/classes, so they are on the compile and test paths;
 * - copies each AAR's res/ to target/res, patched for Debian's aapt v1 and API 29;
 * - writes target/public/values/public.xml, so aapt gives the app's resources the numbers that the
 *   committed R.java holds;
 * - links the resources with aapt into target/app.ap_ (read by Robolectric) and target/R.txt;
 * - writes each library's R class and the view bindings (com.elvelor.bloodvillage.databinding)
 *   to target/generated-sources/android.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Prepare {
    static final Path TARGET = Paths.get("target");
    static final Path RES = Paths.get("src/main/res");
    static final Path GENERATED = TARGET.resolve("generated-sources/android");
    static final String APP = "com.elvelor.bloodvillage";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Later steps depend on earlier ones: writePublic's output is one of aapt's -S inputs, and the
     * library R classes take their numbers from the R.txt that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        // Clearing these first keeps resources and R classes of removed AARs from lingering, and
        // stops Files.copy below from failing on files left by an earlier run; target/classes is
        // not cleared, so unpacked classes add up across runs.
        deleteTree(TARGET.resolve("res"));
        deleteTree(GENERATED);
        // The outer map is keyed by package and sorted. Each TreeSet merges and dedups the R.txt
        // lines of all AARs that declare the same package, so each package gets one R class.
        Map<String, TreeSet<String>> librarySymbols = new TreeMap<>();
        List<Path> libraryRes = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(TARGET.resolve("aar"))) {
            // Sorting fixes the AAR order, and with it the order of the library -S directories and
            // which jar's copy of a class is written last; Files.list throws if target/aar does
            // not exist.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            // For example, "foo.aar" gives "foo", the folder under target/res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = TARGET.resolve("res").resolve(name);
            String pkg = null;
            List<String> symbols = List.of();
            Map<String, String> files = new LinkedHashMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : zip.stream().toList()) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackClasses(zip.getInputStream(e));
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package="..." match is used; if none is found, pkg stays
                        // null and no R class is written for this library.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        symbols = read(zip, e).lines().toList();
                    } else if (n.startsWith("res/")) {
                        // This is the resource folder, e.g. "res/values-v31/values-v31.xml" gives
                        // "values-v31".
                        String folder = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                        // A folder whose -vNN qualifier is above 29 is skipped: "values-v31" and
                        // "values-night-v31" are dropped, "drawable-v21" is kept; the digits must
                        // be followed by '-' or the end of the name.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        if (n.endsWith(".xml")) {
                            // XML stays in memory for patching, keyed without the 4-character
                            // "res/" prefix, e.g. "values/values.xml"; other files are copied
                            // unchanged.
                            files.put(n.substring(4), read(zip, e));
                        } else {
                            Path out = res.resolve(n.substring(4));
                            Files.createDirectories(out.getParent());
                            Files.copy(zip.getInputStream(e), out);
                        }
                    }
                }
            }
            // Only a library with at least one XML resource becomes an -S directory for aapt.
            if (!files.isEmpty()) {
                writePatched(res, files);
                libraryRes.add(res);
            }
            // A library R class needs both a manifest package and a non-empty R.txt.
            if (pkg != null && !symbols.isEmpty()) {
                librarySymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(symbols);
            }
        }

        writePublic();
        // -m makes package directories under -J, --output-text-symbols writes target/R.txt, and
        // --auto-add-overlay lets later -S directories add new resources and not only override
        // existing ones; src/main/res is listed first and the library directories last.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-F", TARGET.resolve("app.ap_").toString(),
                "-J", TARGET.resolve("aapt").toString(), "--output-text-symbols", TARGET.toString(),
                "-S", RES.toString(), "-S", TARGET.resolve("public").toString()));
        for (Path res : libraryRes) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        // The -J directory must exist before aapt runs.
        Files.createDirectories(TARGET.resolve("aapt"));
        // inheritIO sends aapt's messages to the build log; a non-zero exit stops the step before
        // any R class or binding is written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new LinkedHashMap<>();
        for (String line : Files.readAllLines(TARGET.resolve("R.txt"))) {
            // R.txt lines read "type class name value", e.g. "int id foo 0x7f080000"; the limit of
            // 4 keeps an array value such as "{ 0x1, 0x2 }" whole in p[3]. The key is "id foo".
            String[] p = line.split(" ", 4);
            merged.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, TreeSet<String>> lib : librarySymbols.entrySet()) {
            // Each library R gets the app's linked numbers, so library classes in target/classes
            // read the same ids that aapt put in app.ap_.
            writeLibraryR(lib.getKey(), lib.getValue(), merged);
        }
        writeBindings();
    }

    /** Copies the .class files of a jar into target/classes. */
    static void unpackClasses(InputStream jar) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF entries and module descriptors are skipped, since every jar is merged into
            // the one target/classes tree.
            if (e.isDirectory() || !n.endsWith(".class") || n.startsWith("META-INF") || n.endsWith("module-info.class")) continue;
            Path out = TARGET.resolve("classes").resolve(n);
            Files.createDirectories(out.getParent());
            // Files.write replaces an existing file, so when two jars hold the same class, the one
            // unpacked last wins.
            Files.write(out, in.readAllBytes());
        }
    }

    /** Writes a library's XML resources, patched for aapt v1 and API 29. */
    static void writePatched(Path res, Map<String, String> files) throws IOException {
        // Macros from all of the library's files are gathered before any file is rewritten, so a
        // reference can use a macro defined in another file; a later definition of the same name
        // wins. The trailing \s* also removes the whitespace after a definition.
        Map<String, String> macros = new LinkedHashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (String text : files.values()) {
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        boolean lStar = false;
        for (Map.Entry<String, String> f : files.entrySet()) {
            String text = macro.matcher(f.getValue()).replaceAll("");
            // Up to 5 passes expand a macro whose value is itself a @macro/ reference; deeper
            // chains or unknown names are left as they are. A match needs a following '<' or '"',
            // so "@macro/a" does not match inside "@macro/ab".
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                for (Map.Entry<String, String> m : macros.entrySet()) {
                    text = text.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                            .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
                }
            }
            // Matches "values" and qualified folders such as "values-night".
            if (f.getKey().startsWith("values")) {
                if (text.contains("<attr name=\"android:lStar\"/>")) {
                    // The declaration is renamed to a library-local attr, android_lStar, which is
                    // declared once below, so the link doesn't need the framework to define it.
                    text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
                    lStar = true;
                }
                // For example, <id name="x"/> becomes <item type="id" name="x"/>, and <dimen
                // name="h">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="h">50%</item>; format is removed from android: attrs whichever of name and
                // format comes first.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"(\\s+name=\"android:)", "<attr$1");
            } else {
                // In layouts and other non-values XML, "@id/x" becomes "@+id/x", so aapt creates
                // the id even if no values file declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            Path out = res.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, text);
        }
        if (lStar) {
            Path out = res.resolve("values/android_lstar.xml");
            Files.writeString(out, "<resources><attr name=\"android_lStar\" format=\"float\"/></resources>\n");
        }
    }

    /** Pins the app's resources to the numbers in the committed R.java. */
    static void writePublic() throws IOException {
        // Holds "type name" keys of the app's resources. Outside values the type is the folder
        // prefix and the name is the file name cut at its first dot, e.g. drawable-hdpi/logo.9.png
        // gives "drawable logo".
        TreeSet<String> defined = new TreeSet<>();
        try (Stream<Path> s = Files.walk(RES)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                String folder = p.getParent().getFileName().toString();
                String type = folder.split("-")[0];
                if (!type.equals("values")) {
                    defined.add(type + " " + p.getFileName().toString().replaceAll("\\..*$", ""));
                    continue;
                }
                // Each element with a name attribute gives its tag as type, except an <item> with
                // a type attribute, which gives that type: <string name="app"> gives "string app",
                // <item name="x" type="id"/> gives "id x".
                Matcher m = Pattern.compile("<(\\w+)([^>]*?)\\sname=\"([^\"]+)\"([^>]*)>").matcher(Files.readString(p));
                while (m.find()) {
                    Matcher t = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(2) + m.group(4));
                    String type2 = m.group(1).equals("item") && t.find() ? t.group(1) : m.group(1);
                    defined.add(type2 + " " + m.group(3));
                }
            }
        }
        StringBuilder xml = new StringBuilder("<resources>\n");
        String type = null;
        // "class X {" sets the current type; each following "public static int n = 123;" is one
        // entry. Only decimal values match.
        Pattern line = Pattern.compile("class (\\w+) \\{|public static int (\\w+) = (\\d+);");
        Matcher m = line.matcher(Files.readString(Paths.get("src/main/java/com/elvelor/bloodvillage/R.java")));
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
                continue;
            }
            // Style fields use '_' where style names use '.', e.g. Theme_App becomes Theme.App;
            // every underscore is replaced.
            String name = type.equals("style") ? m.group(2).replace('_', '.') : m.group(2);
            // The decimal value becomes 8-digit hex: 2131230720 gives 0x7f080000.
            String id = String.format("0x%08x", Long.parseLong(m.group(3)));
            // Ids are also declared here as items, so every id in R.java exists for aapt; other
            // types are pinned only if a file in src/main/res defines them.
            if (type.equals("id")) {
                xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            } else if (!defined.contains(type + " " + name)) {
                continue;
            }
            xml.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"").append(id).append("\"/>\n");
        }
        Path out = TARGET.resolve("public/values/public.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml.append("</resources>\n"));
    }

    /** Writes a library's R class: the symbols of its R.txt, with the values that aapt gave them. */
    static void writeLibraryR(String pkg, TreeSet<String> symbols, Map<String, String> merged) throws IOException {
        // Sorted by type, so inner classes come out alphabetically.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] p = line.split(" ", 4);
            String value = merged.get(p[1] + " " + p[2]);
            // Symbols that the linked output doesn't contain are dropped.
            if (p.length < 4 || value == null) continue;
            // p[0] is the field type, "int" or "int[]", and the value is copied verbatim; "int[]
            // styleable Foo { 0x1, 0x2 }" gives an array initializer that is valid Java.
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static final ").append(p[0]).append(' ').append(p[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        }
        // The package becomes the directory, e.g. a.b gives a/b/R.java.
        Path out = GENERATED.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.append("}\n"));
    }

    /** Writes a view binding for each layout, and for each layout alias from its target's views. */
    static void writeBindings() throws Exception {
        Map<String, Path> layouts = new TreeMap<>();
        try (Stream<Path> s = Files.list(RES.resolve("layout"))) {
            s.forEach(p -> layouts.put(p.getFileName().toString().replace(".xml", ""), p));
        }
        try (Stream<Path> s = Files.list(RES.resolve("values"))) {
            // Only items written with name before type match; an alias replaces any layout file of
            // the same name, e.g. <item name="main_wide" type="layout">@layout/main</item> binds
            // main_wide from layout/main.xml.
            Pattern alias = Pattern.compile("<item name=\"(\\w+)\" type=\"layout\">@layout/(\\w+)</item>");
            for (Path p : s.toList()) {
                Matcher m = alias.matcher(Files.readString(p));
                while (m.find()) layouts.put(m.group(1), RES.resolve("layout/" + m.group(2) + ".xml"));
            }
        }
        for (Map.Entry<String, Path> layout : layouts.entrySet()) {
            // The factory is not namespace-aware by default, so getAttribute("android:id") matches
            // the literal qualified name and ids written with another prefix are not seen.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(layout.getValue().toFile()).getDocumentElement();
            StringBuilder camel = new StringBuilder();
            // Runs of underscores split the name and each part is capitalized:
            // "fragment_about__devloper" gives FragmentAboutDevloperBinding.
            for (String part : layout.getKey().split("_+")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            String name = camel + "Binding";
            StringBuilder fields = new StringBuilder(), assign = new StringBuilder();
            NodeList all = root.getElementsByTagName("*");
            // getElementsByTagName("*") returns only descendants, in document order, so i = -1
            // stands for the root itself.
            for (int i = -1; i < all.getLength(); i++) {
                Element e = i < 0 ? root : (Element) all.item(i);
                // "@+id/search_view" gives "search_view"; a missing attribute reads as "", so
                // elements without an id are skipped.
                String id = e.getAttribute("android:id").replaceAll("^@\\+?id/", "");
                if (id.isEmpty()) continue;
                StringBuilder field = new StringBuilder();
                // The first part stays as it is and later parts are capitalized: "add_donar" gives
                // addDonar.
                for (String part : id.split("_+")) {
                    field.append(field.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
                }
                fields.append("    public final ").append(viewType(e.getTagName())).append(' ').append(field).append(";\n");
                // need() throws at bind time if the view is missing, so every id in the layout
                // must be present in the inflated view.
                assign.append("        this.").append(field).append(" = need(root, R.id.").append(id)
                        .append(", \"").append(id).append("\");\n");
            }
            String rootType = viewType(root.getTagName());
            // inflate never lets the inflater attach; with attach it adds the root to parent
            // itself, then wraps it with bind.
            String java = "package " + APP + ".databinding;\n\n"
                    + "import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n"
                    + "import " + APP + ".R;\n\n"
                    + "/** The view binding of layout/" + layout.getKey() + ", written by build/Prepare.java. */\n"
                    + "public final class " + name + " {\n"
                    + "    private final " + rootType + " rootView;\n" + fields + "\n"
                    + "    private " + name + "(View root) {\n"
                    + "        this.rootView = (" + rootType + ") root;\n" + assign + "    }\n\n"
                    + "    public " + rootType + " getRoot() {\n        return rootView;\n    }\n\n"
                    + "    public static " + name + " inflate(LayoutInflater inflater) {\n"
                    + "        return inflate(inflater, null, false);\n    }\n\n"
                    + "    public static " + name + " inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {\n"
                    + "        View root = inflater.inflate(R.layout." + layout.getKey() + ", parent, false);\n"
                    + "        if (attach) parent.addView(root);\n        return bind(root);\n    }\n\n"
                    + "    public static " + name + " bind(View root) {\n        return new " + name + "(root);\n    }\n\n"
                    + "    private static <T extends View> T need(View root, int id, String name) {\n"
                    + "        T view = root.findViewById(id);\n"
                    + "        if (view == null) throw new NullPointerException(\"Missing required view with ID: \" + name);\n"
                    + "        return view;\n    }\n}\n";
            Path out = GENERATED.resolve(APP.replace('.', '/') + "/databinding/" + name + ".java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
        }
    }

    static String viewType(String tag) {
        // A tag with a dot is a class name and is used as is, e.g.
        // androidx.recyclerview.widget.RecyclerView; View and ViewStub are in android.view, and
        // any other tag such as TextView is taken from android.widget.
        if (tag.contains(".")) return tag;
        return (tag.equals("View") || tag.equals("ViewStub") ? "android.view." : "android.widget.") + tag;
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            // The entry is decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path after its children, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
