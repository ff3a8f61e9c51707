/*
 * Runs the editor's add and remove operations with getArtifactEditForComponent overridden to
 * return the shared edit field, and with data models whose getDeploymentDescriptorRoot returns the
 * loaded app, so every operation edits app and records its commands on stack. The edit counts
 * saveIfNecessary calls and does nothing on dispose, so one edit serves every operation in a test.
 * saved() requires at least one such call, then writes the resource and loads the file again, so
 * most asserts read what is on disk. Objects fed into a later operation, such as an added
 * constraint or listener, are read from app before any save.
 */
package com.ibm.siptools.ast.sipdd.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.siptools.ast.sipdd.HostRegistry;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipAuthConstraintDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipContextParamDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipEnvEntryDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityConstraintDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityRoleOperationDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletInitParamDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletSecRoleRefDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipListenerDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipReferenceDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipSecurityRoleDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipServletDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.SipEJBReferenceDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.SipResourceEnvironmentReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.example.Host;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jst.j2ee.common.EJBLocalRef;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.common.ResourceEnvRef;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.common.SecurityRoleRef;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each add and remove operation of the sip.xml editor, run on a loaded sip.xml with its data model
 * filled as the wizard or section fills it. The workspace step (finding the project's edit model)
 * is joined to the host: the SIP artifact edit handed to the operation is one over the loaded
 * resource with its own command stack, and the data models read the same root. Every change is
 * checked after the file is saved and read again.
 */
public class SipOperationsTest {

	/**
	 * Gives each test its own folder and file.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File file;
	/**
	 * Kept so that saved() can write the same resource the operations edited.
	 */
	private Resource resource;
	private SipApplication app;
	/**
	 * A new test instance gets a new stack. It is shared by the edit and by the editing domains
	 * some tests build, so undo reaches every command.
	 */
	private final BasicCommandStack stack = new BasicCommandStack();
	/**
	 * Counts saveIfNecessary calls during one test. It is never reset within a test, so any
	 * earlier operation's save satisfies saved().
	 */
	private int saves;

	/** The edit the host gives for the project: the loaded sip.xml and a command stack. */
	private final SipArtifactEdit edit = new SipArtifactEdit() {
		public EObject getContentModelRoot() {
			return app;
		}

		public EObject getDeploymentDescriptorRoot() {
			return app;
		}

		public CommandStack getCommandStack() {
			return stack;
		}

		// Only counts; the file is written by saved(), not here.
		public void saveIfNecessary(IProgressMonitor monitor) {
			saves++;
		}

		// Left empty so that operations which dispose the edit after running do not stop later
		// operations in the same test.
		public void dispose() {
		}
	};

	@BeforeClass
	public static void startPlugin() throws Exception {
		// No display is needed here; only the host and the registry are started, once for the
		// class.
		Host.start("002_siptools");
		HostRegistry.start();
	}

	@AfterClass
	public static void releaseRegistry() {
		HostRegistry.stop();
	}

	@Before
	public void load() throws Exception {
		// A fresh copy for each test, so edits from one test never reach another.
		file = new File(tmp.newFolder("WEB-INF"), "sip.xml");
		java.nio.file.Files.copy(getClass().getResourceAsStream("/com/ibm/siptools/sipmodel/sip.xml"), file.toPath());
		resource = Host.load(file);
		app = ((SipApplicationResource) resource).getSipApp();
	}

	/** The file as the edit's save writes it, read again. */
	private SipApplication saved() throws Exception {
		// Fails unless some operation asked the edit to save.
		assertTrue(saves > 0);
		resource.save(null);
		// Loads the file into a new root, separate from app, so checks on it see only what was
		// written.
		return ((SipApplicationResource) Host.load(file)).getSipApp();
	}

	/**
	 * Looked up in app, not in a reloaded root, so the object put into a data model is the one the
	 * operation edits.
	 */
	private Siplet siplet(String name) {
		return (Siplet) app.getServletNamed(name);
	}

	/**
	 * A null progress monitor is passed, so each operation run here must accept a null monitor.
	 */
	private void run(WTPOperation op) throws Exception {
		op.run(null);
	}

	@Test
	public void addOperationsWriteTheNewElements() throws Exception {
		AddSipContextParamDataModel cp = new AddSipContextParamDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// Keys are given as strings in the form ModelName.PROPERTY, as the base data models name
		// them.
		cp.setProperty("AddContextParamOperationDataModel.PARAMETER_NAME", "timeout");
		cp.setProperty("AddContextParamOperationDataModel.PARAMETER_VALUE", "30");
		run(new AddSipContextParamOperation(cp) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		AddSipEnvEntryDataModel env = new AddSipEnvEntryDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		env.setProperty("AddEnvEntryOperationDataModel.ENV_ENTRY_NAME", "maxCalls");
		env.setProperty("AddEnvEntryOperationDataModel.ENV_ENTRY_TYPE", "Integer");
		env.setProperty("AddEnvEntryOperationDataModel.ENV_ENTRY_VALUE", "5");
		run(new AddSipEnvEntryOperation(env) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		AddSipServletInitParamDataModel init = new AddSipServletInitParamDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		init.setProperty("AddServletInitParamOperationDataModel.SERVLET", siplet("Registrar"));
		init.setProperty("AddServletInitParamOperationDataModel.PARAMETER_NAME", "expires");
		init.setProperty("AddServletInitParamOperationDataModel.PARAMETER_VALUE", "3600");
		run(new AddSipServletInitParamOperation(init) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		AddSipServletSecRoleRefDataModel ref = new AddSipServletSecRoleRefDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// The role ref's siplet is set under the init-param model's SERVLET key.
		ref.setProperty("AddServletInitParamOperationDataModel.SERVLET", siplet("Proxy"));
		ref.setProperty("AddServletSecRoleRefOperationDataModel.ROLE_REF_NAME", "user");
		// The link has spaces on both sides; the check after saving expects plain caller, so the
		// stored link is trimmed.
		ref.setProperty("AddServletSecRoleRefOperationDataModel.ROLE_LINK", " caller ");
		run(new AddSipServletSecRoleRefOperation(ref) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		AddSipSecurityRoleOperationDataModel role = new AddSipSecurityRoleOperationDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		role.setProperty(AddSipSecurityRoleOperationDataModel.ROLE_NAME, "admin");
		role.setProperty(AddSipSecurityRoleOperationDataModel.ROLE_DESCRIPTION, "operators");
		run(new AddSipSecurityRoleOperation(role) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		SipApplication again = saved();
		// Index 1: the sample file's own context param is at 0, and the new one follows it.
		ContextParam param = (ContextParam) again.getContexts().get(1);
		assertEquals("timeout", param.getParamName());
		assertEquals("30", param.getParamValue());
		EnvEntry entry = (EnvEntry) again.getEnvironmentProperties().get(0);
		assertEquals("maxCalls", entry.getName());
		assertEquals("Integer", entry.getType().getName());
		assertEquals("5", entry.getValue());
		// The added param is expected second in Registrar's list, after the one the file holds.
		InitParam expires = (InitParam) ((Siplet) again.getServletNamed("Registrar")).getParams().get(1);
		assertEquals("expires", expires.getParamName());
		assertEquals("3600", expires.getParamValue());
		SecurityRoleRef roleRef = (SecurityRoleRef) again.getServletNamed("Proxy").getSecurityRoleRefs().get(0);
		assertEquals("user", roleRef.getName());
		assertEquals("caller", roleRef.getLink());
		SecurityRole admin = again.getSecurityRoleNamed("admin");
		assertEquals("operators", admin.getDescription());
		// each change is one undoable command on the edit's stack
		assertTrue(stack.canUndo());
		stack.undo();
		assertNull(app.getSecurityRoleNamed("admin"));
	}

	@Test
	public void securityConstraintComesWithItsResourceCollectionAndAuthConstraint() throws Exception {
		AddSipSecurityConstraintDataModel dm = new AddSipSecurityConstraintDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// A constraint's display name is given under CONSTRAINT_NAME, as the check after saving
		// shows.
		dm.setProperty("AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME", "presence");
		AddSIPResourceCollectionDataModel rc = new AddSIPResourceCollectionDataModel();
		// the nested operation edits in the same editing domain as the outer one
		rc.setProperty("ModelModifierOperationDataModel.EDITING_DOMAIN", new AdapterFactoryEditingDomain(
				new ComposedAdapterFactory(), stack));
		rc.setProperty(AddSIPResourceCollectionDataModel.RESOURCE_NAME, "subscriptions");
		rc.setProperty(AddSIPResourceCollectionDataModel.SIP_METHODS, Arrays.asList(new String[] { "SUBSCRIBE", "PUBLISH" }));
		// Siplet names are a list of String arrays, one array per table row; here there is a
		// single row naming Registrar.
		rc.setProperty(AddSIPResourceCollectionDataModel.SIPLET_NAME, Collections.singletonList(new String[] { "Registrar" }));
		// Nesting the collection model makes the constraint operation create the collection
		// together with the constraint.
		dm.addNestedModel("AddSIPResourceCollectionDataModel.ID", rc);
		run(new AddSipSecurityConstraintOperation(dm) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		// The new constraint is at index 1 after the file's own constraint. It is read from app so
		// that the auth operation edits the object that is in the model.
		SipSecurityConstraint added = (SipSecurityConstraint) app.getSecConstraints().get(1);
		AddSipAuthConstraintDataModel auth = new AddSipAuthConstraintDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		auth.setProperty("AddAuthConstraintOperationDataModel.SECURITY_CONSTRAINT", added);
		auth.setProperty("AddAuthConstraintOperationDataModel.ROLES", Collections.singletonList("caller"));
		run(new AddSipAuthConstraintOperation(auth) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		SipSecurityConstraint constraint = (SipSecurityConstraint) saved().getSecConstraints().get(1);
		assertEquals("presence", constraint.getDisplayName());
		assertEquals(1, constraint.getResourceCollection().size());
		ResourceCollection collection = (ResourceCollection) constraint.getResourceCollection().get(0);
		assertEquals("subscriptions", collection.getResourceName());
		// The list's toString checks both the content and the order, SUBSCRIBE before PUBLISH.
		assertEquals("[SUBSCRIBE, PUBLISH]", collection.getSipMethod().toString());
		assertEquals("[Registrar]", collection.getSipletName().toString());
		assertEquals("[caller]", constraint.getAuthConstraint().getRoles().toString());
	}

	@Test
	public void mappingConditionIsAddedUnderItsParentOrAsANewMapping() throws Exception {
		// The first mapping's top condition is an And; it serves as the parent for the nested
		// condition.
		And and = (And) ((SipletMapping) app.getSipletMapping().get(0)).getPattern().getCondition();
		AddSipServletMappingDataModel nested = new AddSipServletMappingDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		nested.setProperty(AddSipServletMappingDataModel.SIPLET, "Proxy");
		nested.setProperty(AddSipServletMappingDataModel.PARENT_CONDITION, and);
		nested.setProperty(AddSipServletMappingDataModel.CONDITION_TYPE, "Equal");
		nested.setProperty(AddSipServletMappingDataModel.VARIABLE, "request.to.host");
		nested.setProperty(AddSipServletMappingDataModel.VALUE, "Example.COM");
		// CASE_SENSITIVE true is saved as ignore-case false, as the check on equal shows.
		nested.setBooleanProperty(AddSipServletMappingDataModel.CASE_SENSITIVE, true);
		run(new AddSipServletMappingOperation(nested) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		// With no PARENT_CONDITION set, the condition becomes the root of a new mapping for
		// Registrar.
		AddSipServletMappingDataModel fresh = new AddSipServletMappingDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		fresh.setProperty(AddSipServletMappingDataModel.SIPLET, "Registrar");
		// The type name Exists produces an Exist element with only a variable and no value.
		fresh.setProperty(AddSipServletMappingDataModel.CONDITION_TYPE, "Exists");
		fresh.setProperty(AddSipServletMappingDataModel.VARIABLE, "request.from");
		run(new AddSipServletMappingOperation(fresh) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		SipApplication again = saved();
		SipletMapping proxyMapping = (SipletMapping) again.getSipletMapping().get(0);
		// The new Equal is expected third under the And, after its existing conditions.
		Equal equal = (Equal) ((And) proxyMapping.getPattern().getCondition()).getCondition().get(2);
		assertEquals("Example.COM", equal.getValue());
		assertFalse(equal.isIgnoreCase());
		SipletMapping registrarMapping = (SipletMapping) again.getSipletMapping().get(1);
		// assertSame checks that the reloaded mapping points at the Registrar object of the same
		// reloaded root.
		assertSame(again.getServletNamed("Registrar"), registrarMapping.getSiplet());
		assertEquals("request.from", ((Exist) registrarMapping.getPattern().getCondition()).getVariable());
	}

	@Test
	public void referencesAreAddedAndRemovedInTheEditorsDomain() throws Exception {
		// One domain over stack is given to all three reference operations.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), stack);
		SipEJBReferenceDataModel ejb = new SipEJBReferenceDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		ejb.setProperty("ReferenceDataModel.OWNER", app);
		ejb.setProperty("ModelModifierOperationDataModel.EDITING_DOMAIN", domain);
		// Local makes an EJB local reference, which is read back from getEjbLocalRefs.
		ejb.setProperty("EJBReferenceDataModel.LOCAL_REMOTE_TYPE", "Local");
		ejb.setProperty("ReferenceDataModel.REF_NAME", "ejb/Billing");
		ejb.setProperty("ReferenceDataModel.TYPE", "Session");
		run(new SipEJBReferenceCreationOperation(ejb) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});
		SipResourceEnvironmentReferenceDataModel env = new SipResourceEnvironmentReferenceDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		env.setProperty("ReferenceDataModel.OWNER", app);
		env.setProperty("ModelModifierOperationDataModel.EDITING_DOMAIN", domain);
		env.setProperty("ReferenceDataModel.REF_NAME", "jms/Events");
		env.setProperty("ReferenceDataModel.TYPE", "javax.jms.Queue");
		run(new SipResourceEnvironmentReferenceCreationOperation(env) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});
		assertEquals("ejb/Billing", ((EJBLocalRef) app.getEjbLocalRefs().get(0)).getName());
		ResourceEnvRef envRef = (ResourceEnvRef) app.getResourceEnvRefs().get(0);
		assertEquals("jms/Events", envRef.getName());
		assertEquals("javax.jms.Queue", envRef.getTypeName());

		RemoveSipReferenceDataModel remove = new RemoveSipReferenceDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// The key is spelled as the data model defines it. The selection holds both references, so
		// one operation removes both.
		remove.setProperty("RemoveReferenceDataModel.STRUCTURED_SELETION", new StructuredSelection(new Object[] {
				app.getEjbLocalRefs().get(0), envRef }));
		remove.setProperty("ModelModifierOperationDataModel.EDITING_DOMAIN", domain);
		run(new RemoveSipReferenceOperation(remove) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});
		// Each saved() call writes the resource and loads the file again.
		assertTrue(saved().getResourceEnvRefs().isEmpty());
		assertTrue(saved().getEjbLocalRefs().isEmpty());
	}

	@Test
	public void removingASipletTakesItsMappingAndResourceCollectionNames() throws Exception {
		RemoveSipServletDataModel dm = new RemoveSipServletDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// REMOVE_JAVA_CLASS is false, so only the descriptor entry is asked for.
		dm.setBooleanProperty("RemoveServletDataModel.REMOVE_JAVA_CLASS", false);
		dm.setProperty("RemoveServletDataModel.SERVLET_LIST", Collections.singletonList(siplet("Proxy")));
		run(new RemoveSipServletOperation(dm) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});
		SipApplication again = saved();
		assertNull(again.getServletNamed("Proxy"));
		assertEquals(1, again.getServlets().size());
		// The sample file's only mapping belongs to Proxy, so no mapping is left.
		assertTrue(again.getSipletMapping().isEmpty());
		ResourceCollection calls = (ResourceCollection) ((SipSecurityConstraint) again.getSecConstraints().get(0))
				.getResourceCollection().get(0);
		assertEquals("calls", calls.getResourceName());
		// The calls collection stays, but its siplet name list becomes empty once Proxy is gone.
		assertTrue(calls.getSipletName().isEmpty());
	}

	@Test
	public void removingARoleTakesTheLinksToIt() throws Exception {
		// A role ref linked to caller is added first, so that the removal has a link to take away.
		AddSipServletSecRoleRefDataModel ref = new AddSipServletSecRoleRefDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		ref.setProperty("AddServletInitParamOperationDataModel.SERVLET", siplet("Registrar"));
		ref.setProperty("AddServletSecRoleRefOperationDataModel.ROLE_REF_NAME", "r");
		ref.setProperty("AddServletSecRoleRefOperationDataModel.ROLE_LINK", "caller");
		run(new AddSipServletSecRoleRefOperation(ref) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		RemoveSipSecurityRoleDataModel dm = new RemoveSipSecurityRoleDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		dm.setProperty("RemoveSecurityRoleDataModel.ROLE_LIST", Collections.singletonList(app.getSecurityRoleNamed("caller")));
		run(new RemoveSipSecurityRoleOperation(dm) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});
		SipApplication again = saved();
		// caller is the sample file's only role. The checks show that removing it also clears the
		// Registrar role ref and the auth constraint's role list.
		assertTrue(again.getSecurityRoles().isEmpty());
		assertTrue(again.getServletNamed("Registrar").getSecurityRoleRefs().isEmpty());
		assertTrue(((SipSecurityConstraint) again.getSecConstraints().get(0)).getAuthConstraint().getRoles().isEmpty());
	}

	@Test
	public void listenerIsAddedAndRemoved() throws Exception {
		AddSipListenerDataModel add = new AddSipListenerDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// The listener uses an existing class named by CLASS_NAME.
		add.setBooleanProperty("AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", true);
		add.setProperty("AddServletFilterListenerCommonDataModel.CLASS_NAME", "demo.SessionWatcher");
		run(new AddSipListenerOperation(add) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});

		// The new listener is expected last in the list.
		Listener listener = (Listener) app.getListeners().get(app.getListeners().size() - 1);
		assertEquals("demo.SessionWatcher", listener.getListenerClassName());

		RemoveSipListenerDataModel dm = new RemoveSipListenerDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		dm.setProperty("RemoveListenerDataModel.LISTENER_LIST", Collections.singletonList(listener));
		run(new RemoveSipListenerOperation(dm) {
			protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
				return edit;
			}
		});
		// One listener is left: the one the sample file already held.
		assertEquals(1, saved().getListeners().size());
	}
}
