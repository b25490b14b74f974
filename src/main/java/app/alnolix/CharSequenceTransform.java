/*
 * Implements one Kotlin Function1 whose behavior is fixed by the opcode given to the constructor,
 * so a single class serves as many unrelated one-argument lambdas. invoke switches on that opcode
 * and casts its argument to whatever that branch expects: text lines sent to Android Log or to the
 * VPN service listener, Koin Module receivers that get bean definitions registered, zip entries
 * tested by name, and small converters for bytes, map entries, JSON values, regex matches and
 * coroutine context elements. The branches share no state; the opcode field is the only data, read
 * on every call. An argument of the wrong type for the chosen opcode fails at the cast with
 * ClassCastException.
 */
package app.alnolix;

import app.viewmodel.MainViewModel;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import app.sessions.background.DefinitionBlock;

import app.config2.RemoteAppConfigRepository;

import com.taldalio.service.SshVpnServiceManager;
import com.tencent.mmkv.MMKV;

import app.nativebridge.NativeListParser;
import app.nativebridge.ConfigRepository;
import app.nativebridge.UserIdChannel;
import app.nativebridge.NativeStringResolver;
import app.nativebridge.NativeTokenResolver;
import app.nativebridge.NativeConfigLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import service.ServiceChannel;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;
import pb.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import logging.AppLog;

import app.session.SessionConfigsSerializer;

import app.json2.JsonValue;

import androidx.datastore.core.CorruptionException;

import kotlin.Unit;

import app.startup.UpdateLastSeenService;
import app.startup.StartupManager;

import util.Util;

import di.ModuleBlock;

import text.TextRepository;
import h5.LocalTextRepository;
import h5.RemoteTextRepository;

import app.cdn.CdnConfigLoader;
import app.cdn.RemoteCdnRepository;
import app.cdn.CdnAssetsCache;

import category.CategoryRepository;
import category.RemoteCategoryRepository;
import category.LocalCategoryRepository;

import user.UserRepository;

import settings.ServiceSettings;

import org.koin.core.module.Module;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;
import app.viewmodel.CategoryViewModel;

import app.config2.AppConfigEncoder;
import app.config2.AppConfigAssetsLoader;
import app.config2.LocalAppConfigRepository;

import network.RequestInterceptor;
import security.UserIdDecrypter;

// Single-argument callbacks chosen by opcode: log sinks, Koin module definitions and small helpers.
public final class CharSequenceTransform implements Function1 {
    /**
     * The opcode is stored once and never changes, so each instance always behaves as the same
     * single function; callers create one instance per opcode they need.
     */
    public CharSequenceTransform(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Returns Unit.INSTANCE for the logging and module branches, a Boolean for the zip-entry
     * tests, a String or CharSequence for the converters, and a dispatcher or null for opcode 16.
     */
    @Override
    public Object invoke(Object p0) {
        // Opcodes 0 to 17 have their own branches; every other value, including negative ones,
        // falls into default and must then be given a String.
        switch (opcode) {
            // Tags each line from the receiving stream with "Pdnsd" at info level; opcode 11
            // behaves exactly the same.
            case 0: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter("it", it);
                Log.i("Pdnsd", it);
                return Unit.INSTANCE;
            }
            // Same as opcode 0 but under the "Tun2Socks" tag; opcode 12 repeats it.
            case 1: {
                String line = (String) p0;
                Intrinsics.checkNotNullParameter("it", line);
                Log.i("Tun2Socks", line);
                return Unit.INSTANCE;
            }
            // Koin module body that registers seven singletons in the root scope, the last being
            // the device client.
            case 2: {
                Module module = (Module) p0;
                Intrinsics.checkNotNullParameter("$this$module", module);
                // Every definition in these module branches is keyed in the root scope with a null
                // qualifier, so each type can be registered only once per scope here.
                Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                // The block is the definition lambda Koin calls to build the instance; which
                // instance it builds is decided inside DefinitionBlock, not here.
                DefinitionBlock block = new DefinitionBlock(24);
                Kind kind = Kind.Singleton;
                KClass type = Reflection.getOrCreateKotlinClass(MMKV.class);
                // Kind.Singleton paired with SingleInstanceFactory means Koin creates the MMKV
                // instance on first lookup and then hands the same object to every later lookup.
                BeanDefinition def = new BeanDefinition(rootScope, type, block, kind);
                // indexKey combines the class, the null qualifier and the scope qualifier into the
                // mapping key; the false flag disallows overriding a mapping already saved under
                // that key.
                module.saveMapping(BeanDefinitionKt.indexKey(type, null, rootScope), new SingleInstanceFactory(def), false);
                DefinitionBlock block2 = new DefinitionBlock(25);
                KClass type2 = Reflection.getOrCreateKotlinClass(UpdateLastSeenService.class);
                BeanDefinition def2 = new BeanDefinition(rootScope, type2, block2, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type2, null, rootScope), new SingleInstanceFactory(def2), false);
                DefinitionBlock block3 = new DefinitionBlock(26);
                KClass type3 = Reflection.getOrCreateKotlinClass(StartupManager.class);
                BeanDefinition def3 = new BeanDefinition(rootScope, type3, block3, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type3, null, rootScope), new SingleInstanceFactory(def3), false);
                DefinitionBlock block4 = new DefinitionBlock(27);
                KClass type4 = Reflection.getOrCreateKotlinClass(RequestInterceptor.class);
                BeanDefinition def4 = new BeanDefinition(rootScope, type4, block4, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type4, null, rootScope), new SingleInstanceFactory(def4), false);
                DefinitionBlock block5 = new DefinitionBlock(28);
                KClass type5 = Reflection.getOrCreateKotlinClass(UserIdDecrypter.class);
                BeanDefinition def5 = new BeanDefinition(rootScope, type5, block5, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type5, null, rootScope), new SingleInstanceFactory(def5), false);
                DefinitionBlock block6 = new DefinitionBlock(29);
                KClass type6 = Reflection.getOrCreateKotlinClass(ServiceChannel.class);
                BeanDefinition def6 = new BeanDefinition(rootScope, type6, block6, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type6, null, rootScope), new SingleInstanceFactory(def6), false);
                // The workers and the main view model resolve the device client; no other module
                // defines it.
                DefinitionBlock block7 = new DefinitionBlock(5);
                KClass type7 = Reflection.getOrCreateKotlinClass(g5.DeviceGrpcClient.class);
                BeanDefinition def7 = new BeanDefinition(rootScope, type7, block7, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type7, null, rootScope), new SingleInstanceFactory(def7), false);
                return Unit.INSTANCE;
            }
            // Registers the app-config encoder, assets loader and local and remote repositories as
            // singletons, then the config view model as a factory.
            case 3: {
                Module module = (Module) p0;
                Intrinsics.checkNotNullParameter("$this$module", module);
                Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                // This branch uses ModuleBlock rather than DefinitionBlock for its lambdas; its
                // numbers 1 to 5 belong to ModuleBlock and do not refer to the DefinitionBlock
                // numbers used elsewhere.
                ModuleBlock block = new ModuleBlock(1);
                Kind kind = Kind.Singleton;
                KClass type = Reflection.getOrCreateKotlinClass(AppConfigEncoder.class);
                BeanDefinition def = new BeanDefinition(rootScope, type, block, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type, null, rootScope), new SingleInstanceFactory(def), false);
                ModuleBlock block2 = new ModuleBlock(2);
                KClass type2 = Reflection.getOrCreateKotlinClass(AppConfigAssetsLoader.class);
                BeanDefinition def2 = new BeanDefinition(rootScope, type2, block2, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type2, null, rootScope), new SingleInstanceFactory(def2), false);
                ModuleBlock block3 = new ModuleBlock(3);
                KClass type3 = Reflection.getOrCreateKotlinClass(LocalAppConfigRepository.class);
                BeanDefinition def3 = new BeanDefinition(rootScope, type3, block3, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type3, null, rootScope), new SingleInstanceFactory(def3), false);
                ModuleBlock block4 = new ModuleBlock(4);
                KClass type4 = Reflection.getOrCreateKotlinClass(RemoteAppConfigRepository.class);
                BeanDefinition def4 = new BeanDefinition(rootScope, type4, block4, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type4, null, rootScope), new SingleInstanceFactory(def4), false);
                ModuleBlock block5 = new ModuleBlock(5);
                KClass type5 = Reflection.getOrCreateKotlinClass(AppConfigViewModel.class);
                // Kind.Factory with FactoryInstanceFactory makes Koin run the block again on every
                // lookup, so each caller gets its own AppConfigViewModel while the repositories
                // above stay shared.
                BeanDefinition def5 = new BeanDefinition(rootScope, type5, block5, Kind.Factory);
                module.saveMapping(BeanDefinitionKt.indexKey(type5, null, rootScope), new FactoryInstanceFactory(def5), false);
                return Unit.INSTANCE;
            }
            // Largest module: fourteen singletons covering the native bridge, categories, service
            // settings, CDN and user data, followed by the category view model as a factory.
            case 4: {
                Module module = (Module) p0;
                Intrinsics.checkNotNullParameter("$this$module", module);
                Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                ModuleBlock block = new ModuleBlock(9);
                Kind kind = Kind.Singleton;
                KClass type = Reflection.getOrCreateKotlinClass(NativeListParser.class);
                BeanDefinition def = new BeanDefinition(rootScope, type, block, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type, null, rootScope), new SingleInstanceFactory(def), false);
                // From here the lambdas switch to DefinitionBlock; both block classes are accepted
                // because BeanDefinition only needs the function they provide.
                DefinitionBlock block2 = new DefinitionBlock(10);
                KClass type2 = Reflection.getOrCreateKotlinClass(ConfigRepository.class);
                BeanDefinition def2 = new BeanDefinition(rootScope, type2, block2, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type2, null, rootScope), new SingleInstanceFactory(def2), false);
                DefinitionBlock block3 = new DefinitionBlock(11);
                KClass type3 = Reflection.getOrCreateKotlinClass(UserIdChannel.class);
                BeanDefinition def3 = new BeanDefinition(rootScope, type3, block3, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type3, null, rootScope), new SingleInstanceFactory(def3), false);
                DefinitionBlock block4 = new DefinitionBlock(12);
                KClass type4 = Reflection.getOrCreateKotlinClass(CategoryRepository.class);
                BeanDefinition def4 = new BeanDefinition(rootScope, type4, block4, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type4, null, rootScope), new SingleInstanceFactory(def4), false);
                DefinitionBlock block5 = new DefinitionBlock(13);
                KClass type5 = Reflection.getOrCreateKotlinClass(ServiceSettings.class);
                BeanDefinition def5 = new BeanDefinition(rootScope, type5, block5, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type5, null, rootScope), new SingleInstanceFactory(def5), false);
                DefinitionBlock block6 = new DefinitionBlock(14);
                KClass type6 = Reflection.getOrCreateKotlinClass(NativeStringResolver.class);
                BeanDefinition def6 = new BeanDefinition(rootScope, type6, block6, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type6, null, rootScope), new SingleInstanceFactory(def6), false);
                DefinitionBlock block7 = new DefinitionBlock(15);
                KClass type7 = Reflection.getOrCreateKotlinClass(RemoteCategoryRepository.class);
                BeanDefinition def7 = new BeanDefinition(rootScope, type7, block7, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type7, null, rootScope), new SingleInstanceFactory(def7), false);
                DefinitionBlock block8 = new DefinitionBlock(16);
                KClass type8 = Reflection.getOrCreateKotlinClass(LocalCategoryRepository.class);
                BeanDefinition def8 = new BeanDefinition(rootScope, type8, block8, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type8, null, rootScope), new SingleInstanceFactory(def8), false);
                DefinitionBlock block9 = new DefinitionBlock(17);
                KClass type9 = Reflection.getOrCreateKotlinClass(NativeTokenResolver.class);
                BeanDefinition def9 = new BeanDefinition(rootScope, type9, block9, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type9, null, rootScope), new SingleInstanceFactory(def9), false);
                DefinitionBlock block10 = new DefinitionBlock(18);
                KClass type10 = Reflection.getOrCreateKotlinClass(NativeConfigLoader.class);
                BeanDefinition def10 = new BeanDefinition(rootScope, type10, block10, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type10, null, rootScope), new SingleInstanceFactory(def10), false);
                // ModuleBlock(10) and DefinitionBlock(10) above are different lambdas, since the
                // numbers are interpreted by separate classes.
                ModuleBlock block11 = new ModuleBlock(10);
                KClass type11 = Reflection.getOrCreateKotlinClass(CdnConfigLoader.class);
                BeanDefinition def11 = new BeanDefinition(rootScope, type11, block11, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type11, null, rootScope), new SingleInstanceFactory(def11), false);
                DefinitionBlock block12 = new DefinitionBlock(6);
                KClass type12 = Reflection.getOrCreateKotlinClass(RemoteCdnRepository.class);
                BeanDefinition def12 = new BeanDefinition(rootScope, type12, block12, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type12, null, rootScope), new SingleInstanceFactory(def12), false);
                DefinitionBlock block13 = new DefinitionBlock(7);
                KClass type13 = Reflection.getOrCreateKotlinClass(CdnAssetsCache.class);
                BeanDefinition def13 = new BeanDefinition(rootScope, type13, block13, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type13, null, rootScope), new SingleInstanceFactory(def13), false);
                DefinitionBlock block14 = new DefinitionBlock(8);
                KClass type14 = Reflection.getOrCreateKotlinClass(UserRepository.class);
                BeanDefinition def14 = new BeanDefinition(rootScope, type14, block14, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type14, null, rootScope), new SingleInstanceFactory(def14), false);
                DefinitionBlock block15 = new DefinitionBlock(9);
                KClass type15 = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
                // The only factory in this module; every lookup of CategoryViewModel builds a
                // fresh one, while the repositories it may resolve come from the singletons above.
                BeanDefinition def15 = new BeanDefinition(rootScope, type15, block15, Kind.Factory);
                module.saveMapping(BeanDefinitionKt.indexKey(type15, null, rootScope), new FactoryInstanceFactory(def15), false);
                return Unit.INSTANCE;
            }
            // Registers the util helper and three text repositories as singletons and the text
            // view model as a factory.
            case 5: {
                Module module = (Module) p0;
                Intrinsics.checkNotNullParameter("$this$module", module);
                Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                DefinitionBlock block = new DefinitionBlock(19);
                Kind kind = Kind.Singleton;
                KClass type = Reflection.getOrCreateKotlinClass(Util.class);
                BeanDefinition def = new BeanDefinition(rootScope, type, block, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type, null, rootScope), new SingleInstanceFactory(def), false);
                DefinitionBlock block2 = new DefinitionBlock(20);
                KClass type2 = Reflection.getOrCreateKotlinClass(TextRepository.class);
                BeanDefinition def2 = new BeanDefinition(rootScope, type2, block2, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type2, null, rootScope), new SingleInstanceFactory(def2), false);
                DefinitionBlock block3 = new DefinitionBlock(21);
                KClass type3 = Reflection.getOrCreateKotlinClass(LocalTextRepository.class);
                BeanDefinition def3 = new BeanDefinition(rootScope, type3, block3, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type3, null, rootScope), new SingleInstanceFactory(def3), false);
                DefinitionBlock block4 = new DefinitionBlock(22);
                KClass type4 = Reflection.getOrCreateKotlinClass(RemoteTextRepository.class);
                BeanDefinition def4 = new BeanDefinition(rootScope, type4, block4, kind);
                module.saveMapping(BeanDefinitionKt.indexKey(type4, null, rootScope), new SingleInstanceFactory(def4), false);
                DefinitionBlock block5 = new DefinitionBlock(23);
                KClass type5 = Reflection.getOrCreateKotlinClass(TextViewModel.class);
                BeanDefinition def5 = new BeanDefinition(rootScope, type5, block5, Kind.Factory);
                module.saveMapping(BeanDefinitionKt.indexKey(type5, null, rootScope), new FactoryInstanceFactory(def5), false);
                return Unit.INSTANCE;
            }
            // Registers the app log as a singleton and two view models as factories; it does not
            // hold the Kind in a local like the other module branches and passes it directly.
            case 6: {
                Module module = (Module) p0;
                Intrinsics.checkNotNullParameter("$this$module", module);
                Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                ModuleBlock block = new ModuleBlock(6);
                KClass type = Reflection.getOrCreateKotlinClass(AppLog.class);
                BeanDefinition def = new BeanDefinition(rootScope, type, block, Kind.Singleton);
                module.saveMapping(BeanDefinitionKt.indexKey(type, null, rootScope), new SingleInstanceFactory(def), false);
                ModuleBlock block2 = new ModuleBlock(7);
                KClass type2 = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                // AppLog above is shared, but each lookup here builds a new MainViewModel.
                BeanDefinition def2 = new BeanDefinition(rootScope, type2, block2, Kind.Factory);
                module.saveMapping(BeanDefinitionKt.indexKey(type2, null, rootScope), new FactoryInstanceFactory(def2), false);
                // The main screen resolves AccountViewModel too; no other module defines it.
                ModuleBlock block3 = new ModuleBlock(8);
                KClass type3 = Reflection.getOrCreateKotlinClass(app.viewmodel.AccountViewModel.class);
                BeanDefinition def3 = new BeanDefinition(rootScope, type3, block3, Kind.Factory);
                module.saveMapping(BeanDefinitionKt.indexKey(type3, null, rootScope), new FactoryInstanceFactory(def3), false);
                return Unit.INSTANCE;
            }
            // Zip entry filter that keeps entries whose name ends in ".dex" or starts with
            // "assets/"; both checks are case-sensitive because ignoreCase is false.
            case 7: {
                ZipEntry entry = (ZipEntry) p0;
                String name = entry.getName();
                Intrinsics.checkNotNullExpressionValue("getName(...)", name);
                // Examples: "classes2.dex" and "assets/a.txt" give true, "res/a.xml" and
                // "CLASSES.DEX" give false; the Boolean result is boxed on return.
                return StringsKt.endsWith(name, ".dex", false) || StringsKt.startsWith(entry.getName(), "assets/", false);
            }
            // Matches only the exact entry name "assets/user_id.txt"; areEqual compares by equals,
            // so a name such as "assets/user_id.txt.bak" gives false.
            case 8: return Boolean.valueOf(Intrinsics.areEqual(((ZipEntry) p0).getName(), "assets/user_id.txt"));
            // Formats one byte as two lowercase hex digits; the cast requires a boxed Byte, not an
            // Integer.
            case 9: {
                Object[] args = {(Byte) p0};
                // Formatter treats a negative Byte as unsigned by adding 256, so (byte) -1 gives
                // "ff", (byte) 10 gives "0a" and (byte) 127 gives "7f".
                return String.format("%02x", Arrays.copyOf(args, args.length));
            }
            // Turns a map entry into a "key: value" line, for example the entry ("Accept",
            // "text/plain") becomes "Accept: text/plain".
            case 10: {
                Map.Entry<String, String> it = (Map.Entry<String, String>) p0;
                Intrinsics.checkNotNullParameter("it", it);
                // Neither key nor value is checked here; a null value is printed as "null" by
                // string concatenation.
                return it.getKey() + ": " + it.getValue();
            }
            // Duplicate of opcode 0 for a second caller; keep both tags unchanged if either is
            // edited.
            case 11: {
                String line2 = (String) p0;
                Intrinsics.checkNotNullParameter("it", line2);
                Log.i("Pdnsd", line2);
                return Unit.INSTANCE;
            }
            // Duplicate of opcode 1, logging under "Tun2Socks".
            case 12: {
                String line3 = (String) p0;
                Intrinsics.checkNotNullParameter("it", line3);
                Log.i("Tun2Socks", line3);
                return Unit.INSTANCE;
            }
            // Renders a JSON value through its own render method, passing 0 as the argument each
            // time.
            case 13: { JsonValue it = (JsonValue) p0; Intrinsics.checkNotNullParameter("it", it); return it.render(0); }
            // Produces one object member as text: key "a" with a value that renders as 1 gives "a"
            // in double quotes, a colon, then 1, with no spaces; the key is inserted exactly as
            // stored.
            case 14: { Map.Entry<String, JsonValue> it = (Map.Entry<String, JsonValue>) p0; Intrinsics.checkNotNullParameter("it", it); return "\"" + it.getKey() + "\":" + it.getValue().render(0); }
            // Replaces a regex match by one randomly chosen option from its first capture group,
            // where options are separated by any of the characters , ; | @ #.
            case 15: {
                MatchResult it = (MatchResult) p0;
                Intrinsics.checkNotNullParameter("matchResult", it);
                // Needs the pattern that produced the match to have at least one capture group;
                // get(1) otherwise throws IndexOutOfBoundsException.
                CharSequence input = it.getGroupValues().get(1);
                // The pattern is compiled on every call; each single separator character ends one
                // option and starts the next.
                Pattern pattern = Pattern.compile("[,;|@#]");
                Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
                Intrinsics.checkNotNullParameter("input", input);
                // Checks the split limit of 0, which the Kotlin split logic treats as no limit, so
                // every separator is honored.
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(input);
                // The first find decides the result shape: no separator gives a one-element list,
                // otherwise a growable list is filled below.
                boolean found = matcher.find();
                // Without a separator the whole group is the only option.
                List parts = !found ? CollectionsKt.listOf(input.toString()) : new ArrayList(10);
                if (found) {
                    int i = 0;
                    // Each pass stores the text between the previous separator end and the current
                    // separator start; empty options are kept, so "a,,b" yields "a", "" and "b".
                    do {
                        parts.add(input.subSequence(i, matcher.start()).toString());
                        i = matcher.end();
                    } while (matcher.find());
                    // Adds the text after the last separator, so a trailing separator gives a
                    // final empty option: "a," yields "a" and "".
                    parts.add(input.subSequence(i, input.length()).toString());
                }
                // Math.random is in [0, 1), so the index always stays below the size; for
                // "red,green|blue" the list has 3 entries and the index is 0, 1 or 2 with equal
                // chance.
                return (CharSequence) parts.get((int) (Math.random() * parts.size()));
            }
            // Picks the coroutine dispatcher out of a context element, mapping any other kind of
            // element to null.
            case 16: {
                CoroutineContext.Element element = (CoroutineContext.Element) p0;
                // Returning null rather than throwing lets a caller test each element and skip the
                // ones that are not dispatchers.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            // Handles a corrupt session-configs store by logging a warning with the exception and
            // returning SessionConfigsSerializer.EMPTY as the value to use in place of the
            // unreadable data.
            case 17: { CorruptionException ex = (CorruptionException) p0; Intrinsics.checkNotNullParameter("ex", ex); Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex); return SessionConfigsSerializer.EMPTY; }
            // Catches every opcode from 18 upward and any negative opcode; the argument must be a
            // String or the cast throws.
            default: {
                String msg = (String) p0;
                // Forwards the message to the listener held statically by SshVpnServiceManager;
                // this branch reads it on every call and does not check it for null.
                SshVpnServiceManager.listener.log(msg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Read on every invoke call to choose the branch; it is public and final, so it can be
     * inspected but not changed after construction.
     */
    public final int opcode;
}
