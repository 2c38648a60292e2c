/*
 * Exercises the docker tasks end to end. It loads the namespace once, then runs each task's
 * middleware with identity as the next handler, on a temporary directory that holds app.jar.
 * Results are checked under DOCKER_IMAGES. After a build, the tests expect a group_image_tag
 * directory there holding the build's Dockerfile, and after docker-rmi they expect none.
 */
package ags799;

import clojure.java.api.Clojure;
import clojure.lang.*;
import java.io.StringWriter;
import java.nio.file.*;
import org.junit.*;
import static org.junit.Assert.*;

public class BootDockerTest{
static final Path images=Paths.get(System.getenv("DOCKER_IMAGES"));
static String fileset;

@BeforeClass public static void load()throws Exception{
Clojure.var("clojure.core","require").invoke(Clojure.read("ags799.boot-docker"));
// This shared fileset has no Dockerfile, so builds on it use the generated one.
fileset=fileset("");
}
static String fileset(String dockerfile)throws Exception{
Path dir=Files.createTempDirectory("fileset");Files.write(dir.resolve("app.jar"),new byte[]{1});
// An empty string means no Dockerfile is written, leaving the task to generate one.
if(!dockerfile.isEmpty())Files.writeString(dir.resolve("Dockerfile"),dockerfile);
return dir.toString();
}
static Object run(String task,String fileset,Object... options){
IFn middleware=(IFn)Clojure.var("ags799.boot-docker",task).applyTo(RT.seq(options));
// With identity as the next handler, a completed chain returns the fileset unchanged, and the
// tests compare against that value.
return ((IFn)middleware.invoke(Clojure.var("clojure.core","identity"))).invoke(fileset);
}
static Object[] image(String tag){return new Object[]{Clojure.read(":group-name"),"g",Clojure.read(":image-name"),"i",Clojure.read(":tag"),tag};}
static String dockerfile(String image)throws Exception{return Files.readString(images.resolve(image+"/Dockerfile"));}

@Test public void loadsWithItsTasks(){
assertEquals(true,((IMeta)Clojure.var("ags799.boot-docker","docker-rmi")).meta().valAt(Clojure.read(":boot.core/task")));
StringWriter err=new StringWriter();
// *ns* is bound as well because loading the namespace changes it. The vars already exist, so
// loading again must print the override warning to the captured *err*.
Var.pushThreadBindings(RT.map(RT.CURRENT_NS,RT.CURRENT_NS.deref(),RT.ERR,err));
try{boot_docker__init.load();}finally{Var.popThreadBindings();}
assertTrue(err.toString().contains("deftask ags799.boot-docker/docker-rmi was overridden"));
}
@Test public void buildsWithDefaultDockerfile()throws Exception{
assertEquals(fileset,run("docker-build",fileset,image("1")));
assertTrue(dockerfile("g_i_1").contains("ADD app.jar "));
}
@Test public void buildsWithFilesetsDockerfile()throws Exception{
String own="ADD app.jar /own.jar\n";
run("docker-build",fileset(own),image("own"));
assertEquals(own,dockerfile("g_i_own"));
}
@Test public void pushesRunsAndRemovesBuiltImage(){
run("docker-build",fileset,image("2"));
for(String task:new String[]{"docker-push","docker-run","docker-rmi"})assertEquals(fileset,run(task,fileset,image("2")));
assertFalse(Files.exists(images.resolve("g_i_2")));
}
@Test public void bootDockerSetsOptionsThatTaskOptionsOverride(){
Clojure.var("ags799.boot-docker","boot-docker!").invoke("a","b","c");
run("docker-build",fileset);
run("docker-build",fileset,Clojure.read(":tag"),"d");
assertTrue(Files.exists(images.resolve("a_b_c"))&&Files.exists(images.resolve("a_b_d")));
}
@Test(expected=ExceptionInfo.class) public void failedStepThrowsBeforeNextHandler(){
// The image was never built, so the push is expected to fail and the exception escapes before
// identity runs.
run("docker-push",fileset,image("never-built"));
}
}
