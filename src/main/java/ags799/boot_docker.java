/*
 * Wraps the docker command line as boot tasks. docker-build, docker-push, docker-run and
 * docker-rmi are bound as vars tagged :boot.core/task. Each task takes :group-name, :image-name
 * and :tag options, joins them into group/image:tag, and returns middleware. That middleware runs
 * a docker command through the shared shell function, then hands the fileset to the next handler.
 * boot-docker! must run after the tasks are bound, because it wraps their current roots with
 * preset options.
 */
package ags799;

import clojure.lang.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

/**
 * The fns of the ags799.boot-docker namespace, in source order; boot_docker__init binds them.
 */
final class boot_docker$loading__5569__auto____35 extends AFunction{
public Object invoke(){
// Binds the compiler loader to this class's loader while refer and require run; the finally block
// pops the binding even if require throws.
Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER,getClass().getClassLoader()));
try{RT.var("clojure.core","refer").invoke(Symbol.intern("clojure.core"));
return RT.var("clojure.core","require").invoke(Symbol.intern("boot.core"));}
finally{Var.popThreadBindings();}
}}

final class boot_docker$fn__38 extends AFunction{
public Object invoke(){
return ((Ref)RT.var("clojure.core","*loaded-libs*").deref()).commute(RT.var("clojure.core","conj"),RT.list(boot_docker__init.const__1));
}}

final class boot_docker$default_dockerfile extends AFunction{
public Object invoke(Object jar_path){
// Example: jar_path "app.jar" gives an ADD line copying app.jar to /app.jar, which CMD then starts
// with java -jar.
return "FROM openjdk:8-jre\nADD "+jar_path+" /app.jar\nCMD [\"java\", \"-jar\", \"/app.jar\"]\n";
}}

final class boot_docker$spit_default_dockerfile extends AFunction{
public Object invoke(Object dockerfile,Object jar_path){
return RT.var("clojure.core","spit").invoke(dockerfile,boot_docker__init.const__5.invoke(jar_path));
}}

final class boot_docker$find_jar extends AFunction{
public Object invoke(Object files){
// Returns nil when no file ends in .jar; with several, the first in by-ext's order wins.
return RT.first(RT.var("boot.core","by-ext").invoke(RT.vector(".jar"),files));
}}

final class boot_docker$shell extends RestFn{
public int getRequiredArity(){return 0;}
protected Object doInvoke(Object args){
// args is used directly as the argv, e.g. ("docker" "push" "g/i:1"); inheritIO sends docker's
// output to the console.
try{int exit=new ProcessBuilder((List)args).inheritIO().start().waitFor();
// A nonzero exit becomes ExceptionInfo carrying :exit, so the calling middleware stops before the
// next handler runs.
if(exit!=0)throw new ExceptionInfo("`"+String.join(" ",(List)args)+"` exited with code "+exit,RT.map(RT.keyword(null,"exit"),exit));
return null;}catch(Exception e){throw Util.sneakyThrow(e);}
}}

class boot_docker$deftask_check extends AFunction{
final String name;
boot_docker$deftask_check(String name){this.name=name;}
public Object invoke(){
// Warns only when the name is already interned, e.g. when the namespace is loaded a second time.
if(Namespace.find((Symbol)boot_docker__init.const__1).findInternedVar(Symbol.intern(name))==null)return null;
// println writes to *out*, so *out* is bound to *err* to send the warning to stderr.
Var.pushThreadBindings(RT.mapUniqueKeys(RT.OUT,RT.ERR.deref()));
try{return RT.var("clojure.core","println").invoke("deftask ags799.boot-docker/"+name+" was overridden");}
finally{Var.popThreadBindings();}
}}

class boot_docker$deftask extends AFunction{
final String name,doc;final String[] command;
boot_docker$deftask(String name,String doc,String... command){this.name=name;this.doc=doc;this.command=command;}
public Object invoke(){
Var v=RT.var("ags799.boot-docker",name);
v.setMeta(RT.map(RT.keyword("boot.core","task"),true,RT.keyword(null,"doc"),doc));
v.bindRoot(new boot_docker$task(command));
return v;
}}

final class boot_docker$task extends RestFn{
final String[] command;
boot_docker$task(String[] command){this.command=command;}
public int getRequiredArity(){return 0;}
protected Object doInvoke(Object args){
PersistentHashMap options=PersistentHashMap.create((ISeq)args);
// A later duplicate key replaces an earlier one when the map is built, which lets boot-docker!
// prepend defaults. Example: :group-name "g" :image-name "i" :tag "1" gives "g/i:1".
String image=options.valAt(RT.keyword(null,"group-name"))+"/"+options.valAt(RT.keyword(null,"image-name"))+":"+options.valAt(RT.keyword(null,"tag"));
return new AFunction(){public Object invoke(Object next_handler){return new AFunction(){public Object invoke(Object fileset){
List<Object> commandLine=new ArrayList<>(Arrays.asList(command));commandLine.add(image);
// Only build appends a further argument, the staged context directory, giving docker build -t
// g/i:1 <dir>.
if(command[1].equals("build"))commandLine.add(build(fileset));
boot_docker__init.const__23.applyTo(RT.seq(commandLine));
return ((IFn)next_handler).invoke(fileset);
}};}};
}
static String build(Object fileset){
try{Object files=RT.var("boot.core","output-files").invoke(fileset);
File dir=(File)RT.var("boot.core","tmp-dir!").invoke(),jar=(File)RT.var("boot.core","tmp-file").invoke(boot_docker__init.const__19.invoke(files)),dockerfile=new File(dir,"Dockerfile");
Object own=RT.first(RT.var("boot.core","by-name").invoke(RT.vector("Dockerfile"),files));
Files.copy(jar.toPath(),new File(dir,jar.getName()).toPath());
// A fileset file named Dockerfile takes precedence; otherwise one is generated that refers to the
// jar by its bare name inside the context.
if(own!=null)Files.copy(((File)RT.var("boot.core","tmp-file").invoke(own)).toPath(),dockerfile.toPath());
else boot_docker__init.const__15.invoke(dockerfile,jar.getName());
return dir.getPath();}catch(Exception e){throw Util.sneakyThrow(e);}
}}

final class boot_docker$fn__44 extends boot_docker$deftask_check{boot_docker$fn__44(){super("docker-build");}}
final class boot_docker$fn__51 extends boot_docker$deftask{boot_docker$fn__51(){super("docker-build","Builds the Docker image.","docker","build","-t");}}
final class boot_docker$fn__79 extends boot_docker$deftask_check{boot_docker$fn__79(){super("docker-push");}}
final class boot_docker$fn__86 extends boot_docker$deftask{boot_docker$fn__86(){super("docker-push","Pushes the Docker image.","docker","push");}}
final class boot_docker$fn__110 extends boot_docker$deftask_check{boot_docker$fn__110(){super("docker-run");}}
final class boot_docker$fn__117 extends boot_docker$deftask{boot_docker$fn__117(){super("docker-run","Runs the Docker image.","docker","run","--rm");}}
final class boot_docker$fn__143 extends boot_docker$deftask_check{boot_docker$fn__143(){super("docker-rmi");}}
final class boot_docker$fn__150 extends boot_docker$deftask{boot_docker$fn__150(){super("docker-rmi","Removes the Docker image.","docker","rmi");}}

final class boot_docker$boot_docker_BANG_ extends AFunction{
public Object invoke(Object group_name,Object image_name,Object tag){
IPersistentVector options=RT.vector(RT.keyword(null,"group-name"),group_name,RT.keyword(null,"image-name"),image_name,RT.keyword(null,"tag"),tag);
for(String name:new String[]{"docker-build","docker-push","docker-run","docker-rmi"}){
// Each wrapper captures the previous root, so calling boot-docker! again nests wrappers. Presets
// come before the call's own args, so per-call values win: presets a b c plus :tag "d" give a/b:d.
Var v=RT.var("ags799.boot-docker",name);IFn task=(IFn)v.getRawRoot();
v.bindRoot(new RestFn(){public int getRequiredArity(){return 0;}
protected Object doInvoke(Object args){return task.applyTo(RT.seq(RT.var("clojure.core","concat").invoke(options,args)));}});}
return null;
}}
