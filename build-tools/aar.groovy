// Puts the Android libraries (AARs) on the class path and builds the app's resources, for Maven alone:
//  1. unzips every AAR to target/aar/<group>_<artifact>/ and copies the classes of classes.jar and libs/*.jar
//     into target/classes (test-scope AARs into target/test-classes), merging META-INF/services;
//  2. runs Debian's aapt once over src/main/res and every AAR's res: R classes for the app and each package
//     whose R the code imports (target/generated-sources/r), and the resource table target/android/resources.ap_;
//  3. writes com/android/tools/test_config.properties, where Robolectric finds the manifest and resources.
// Run by gmavenplus-plugin in generate-sources; skips what is unchanged since the last run.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.SimpleRemapper

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def classesDir = new File(project.build.outputDirectory)
def testClassesDir = new File(project.build.testOutputDirectory)
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'android/resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def resDir = new File(base, 'src/main/res')
def assetsDir = new File(base, 'src/main/assets')
def frameworkRes = project.properties['framework.res']
def targetSdk = project.properties['target.sdk']
def appPackage = 'sample.com.wisdomhealth'
def codePackages = ['com.galtatec.lib_base', 'com.galtatec.lib_common', 'com.galtatec.lib_music',
                    'com.galtatec.module_health', 'com.galtatec.module_report', 'com.galtatec.module_user']

// arouter-api 1.5.2 was built against the support library; the app uses AndroidX.
def supportToAndroidx = [
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/Fragment'      : 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
]

def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.groupId + ':' + it.artifactId }

// ---- 1. classes ------------------------------------------------------------------------------------------
def copyClasses = { File jar, File into, Map services ->
    new ZipFile(jar).withCloseable { zip ->
        zip.entries().each { ZipEntry e ->
            if (e.directory || e.name.endsWith('module-info.class')) return
            if (e.name.startsWith('META-INF/services/')) {
                services.computeIfAbsent(e.name) { new LinkedHashSet<String>() }
                        .addAll(zip.getInputStream(e).text.readLines()*.trim().findAll { it && !it.startsWith('#') })
                return
            }
            if (e.name.startsWith('META-INF/')) return
            def out = new File(into, e.name)
            out.parentFile.mkdirs()
            byte[] bytes = zip.getInputStream(e).bytes
            if (e.name.endsWith('.class') && new String(bytes, 'ISO-8859-1').contains('android/support/v4/app/')) {
                def writer = new ClassWriter(0)
                new ClassReader(bytes).accept(new ClassRemapper(writer, new SimpleRemapper(supportToAndroidx)), 0)
                bytes = writer.toByteArray()
            }
            out.bytes = bytes
        }
    }
}

def aarKey = aars.collect { "${it.groupId}:${it.artifactId}:${it.version}:${it.scope}" }.join('\n')
def classesStamp = new File(classesDir, '.aar-stamp')
if (!classesStamp.exists() || classesStamp.text != aarKey) {
    log.info("Unpacking ${aars.size()} AARs")
    def services = [main: [:], test: [:]]
    aars.each { a ->
        def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { ZipEntry e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        fixAaptValues(new File(dir, 'res'))
        def test = a.scope == 'test'
        def into = test ? testClassesDir : classesDir
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { copyClasses(it, into, services[test ? 'test' : 'main']) }
    }
    [main: classesDir, test: testClassesDir].each { kind, into ->
        services[kind].each { name, lines ->
            def out = new File(into, name)
            out.parentFile.mkdirs()
            def all = new LinkedHashSet<String>(lines)
            out.text = all.join('\n') + '\n'
        }
    }
    classesDir.mkdirs()
    classesStamp.text = aarKey
}

// aapt v1 rejects two constructs of newer AARs' values: <id name="x"/> and format= on android: attrs.
def fixAaptValues(File res) {
    res.listFiles()?.findAll { it.directory && it.name.startsWith('values') }?.each { dir ->
        dir.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def text = f.getText('UTF-8')
            def fixed = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                            .replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
                            .replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
}

// ---- 2. resources and R --------------------------------------------------------------------------------
def mainAars = aars.findAll { it.scope != 'test' }
def aarRes = mainAars.collect { new File(aarRoot, "${it.groupId}_${it.artifactId}/res") }
        .findAll { it.directory && it.list().length > 0 }
def aarPackages = mainAars.collect { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def rTxt = new File(dir, 'R.txt')
    if (!rTxt.exists() || !rTxt.text.trim()) return null
    (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}.findAll { it }.unique()

def inputs = [manifest] + [resDir, assetsDir].findAll { it.exists() }.collectMany { d ->
    def files = []
    d.eachFileRecurse { if (it.file) files << it }
    files
}
def resKey = aarKey + '\n' + inputs.sort().collect { "${it.path}:${it.length()}:${it.lastModified()}" }.join('\n')
def resStamp = new File(target, 'android/.res-stamp')
if (!resStamp.exists() || resStamp.text != resKey || !apk.exists()) {
    rDir.deleteDir()
    rDir.mkdirs()
    apk.parentFile.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkRes,
               '--min-sdk-version', '19', '--target-sdk-version', targetSdk, '-J', rDir.path, '-F', apk.path]
    if (resDir.exists()) cmd += ['-S', resDir.path]
    aarRes.each { cmd += ['-S', it.path] }
    if (assetsDir.exists()) cmd += ['-A', assetsDir.path]
    cmd += ['--extra-packages', (codePackages + aarPackages).unique().findAll { it != appPackage }.join(':')]
    log.info("aapt over ${aarRes.size() + 1} resource folders")
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        throw new RuntimeException("aapt failed (${proc.exitValue()}):\n${err}\n${out}")
    }
    resStamp.text = resKey
}

// ---- 3. Robolectric's test config ----------------------------------------------------------------------
def config = new File(testClassesDir, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
