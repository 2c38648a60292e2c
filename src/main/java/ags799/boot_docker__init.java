/*
 * Sets up the Clojure namespace ags799.boot-docker when the class is first loaded. The static
 * block first fills the const__ fields through __init0 and then pushes thread bindings for the
 * namespace and class loader. It then runs load, which switches into the namespace and stamps its
 * metadata. After that, load binds each named var to a new function object, sets each var's
 * metadata, and invokes a series of anonymous functions. The bindings are popped in a finally
 * block even when load throws.
 */
package ags799;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class boot_docker__init{
/**
 * Holds vars and metadata maps shared by __init0 and load; these stay null until __init0 has run,
 * so the order in the static block matters.
 */
public static Var  const__0 ;
public static AFn const__1 ;
public static AFn const__3 ;
public static AFn const__4 ;
public static Var  const__5 ;
public static AFn const__14 ;
public static Var  const__15 ;
public static AFn const__18 ;
public static Var  const__19 ;
public static AFn const__22 ;
public static Var  const__23 ;
public static AFn const__26 ;
public static Var  const__27 ;
public static AFn const__31 ;
static{
 __init0();
 // Pushes bindings for the current namespace and the class loader of this class, so code evaluated
 // during load resolves names through them.
 clojure.lang.Compiler.pushNSandLoader(RT.classForName("ags799.boot_docker__init").getClassLoader());
// Popping in finally keeps a failed load from leaving the pushed bindings on this thread.
try{load();}finally{Var.popThreadBindings();}
}

public static void load(){
try{
((IFn)boot_docker__init.const__0.getRawRoot()).invoke(const__1);
((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
((IFn)new boot_docker$loading__5569__auto____35()).invoke();
// Symbol.equals compares namespace and name only, so "ags799.boot-docker" never equals
// "clojure.core" here and the transaction always runs.
if(!((Symbol)const__1).equals(const__4))
	LockingTransaction.runInTransaction((Callable) new boot_docker$fn__38());

{
   Var v = boot_docker__init.const__5;
   // Metadata is set before the root is bound, so the var carries :private and its arglists by the
   // time it gets a value.
   v.setMeta((IPersistentMap)const__14);
	v.bindRoot(new boot_docker$default_dockerfile());
}

{
   Var v = boot_docker__init.const__15;
   v.setMeta((IPersistentMap)const__18);
	v.bindRoot(new boot_docker$spit_default_dockerfile());
}

{
   Var v = boot_docker__init.const__19;
   v.setMeta((IPersistentMap)const__22);
	v.bindRoot(new boot_docker$find_jar());
}

{
   Var v = boot_docker__init.const__23;
   v.setMeta((IPersistentMap)const__26);
	v.bindRoot(new boot_docker$shell());
}

((IFn)new boot_docker$fn__44()).invoke();
((IFn)new boot_docker$fn__51()).invoke();
((IFn)new boot_docker$fn__79()).invoke();
((IFn)new boot_docker$fn__86()).invoke();
((IFn)new boot_docker$fn__110()).invoke();
((IFn)new boot_docker$fn__117()).invoke();
((IFn)new boot_docker$fn__143()).invoke();
((IFn)new boot_docker$fn__150()).invoke();

{
   // The only var here without :private in its metadata; it is bound after all the anonymous
   // functions above have been invoked.
   Var v = boot_docker__init.const__27;
   v.setMeta((IPersistentMap)const__31);
	v.bindRoot(new boot_docker$boot_docker_BANG_());
}

	
}catch(Throwable t){throw rethrow(t);}
}

/**
 * Must run before load, which casts and dereferences every field assigned here.
 */
public static void __init0(){
boot_docker__init.const__0 = RT.var("clojure.core","in-ns");
// The symbol carries the same {:boot/export-tasks true} map that load() resets as the namespace
// metadata.
boot_docker__init.const__1 = (AFn) Symbol.intern(null,"ags799.boot-docker").withMeta(RT.map(RT.keyword("boot","export-tasks"),Boolean.TRUE));
boot_docker__init.const__3 = (AFn) RT.map(RT.keyword("boot","export-tasks"),Boolean.TRUE);
boot_docker__init.const__4 = Symbol.intern(null,"clojure.core");
boot_docker__init.const__5 = RT.var("ags799.boot-docker","default-dockerfile");
// Marks default-dockerfile private and records an arglist of one parameter, jar-path, plus its
// source file and position.
boot_docker__init.const__14 = (AFn) (RT.map(RT.keyword(null,"private"),Boolean.TRUE,RT.keyword(null,"arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"jar-path"))}))),RT.keyword(null,"line"),7,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"ags799/boot_docker.clj"));
boot_docker__init.const__15 = RT.var("ags799.boot-docker","spit-default-dockerfile");
boot_docker__init.const__18 = (AFn) (RT.map(RT.keyword(null,"private"),Boolean.TRUE,RT.keyword(null,"arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"dockerfile"),Symbol.intern(null,"jar-path"))}))),RT.keyword(null,"line"),13,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"ags799/boot_docker.clj"));
boot_docker__init.const__19 = RT.var("ags799.boot-docker","find-jar");
boot_docker__init.const__22 = (AFn) (RT.map(RT.keyword(null,"private"),Boolean.TRUE,RT.keyword(null,"arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"files"))}))),RT.keyword(null,"line"),16,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"ags799/boot_docker.clj"));
boot_docker__init.const__23 = RT.var("ags799.boot-docker","shell");
boot_docker__init.const__26 = (AFn) (RT.map(RT.keyword(null,"private"),Boolean.TRUE,RT.keyword(null,"arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"args"))}))),RT.keyword(null,"line"),19,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"ags799/boot_docker.clj"));
boot_docker__init.const__27 = RT.var("ags799.boot-docker","boot-docker!");
boot_docker__init.const__31 = (AFn) (RT.map(RT.keyword(null,"arglists"),(PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"group-name"),Symbol.intern(null,"image-name"),Symbol.intern(null,"tag"))}))),RT.keyword(null,"doc"),"An optional setup function for configuring all boot-docker tasks at once.\n\n  The group-name and image-name parameters are used across tasks for naming\n  your image.\n\n  The tag argument is used across tasks for tagging your image. It will\n  typically represent the version of your image.",RT.keyword(null,"line"),75,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"ags799/boot_docker.clj"));
}

/**
 * Throws any Throwable unchanged, without wrapping it in an unchecked exception. Declaring a
 * RuntimeException return lets callers write "throw rethrow(t)" so the compiler sees the path end.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
{
  // The cast to T is unchecked and erased, so no ClassCastException occurs and checked exceptions
  // pass through.
  throw (T)e;
}



}
