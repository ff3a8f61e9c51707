/*
 * Resource factory that makes files whose last path segment is "sip.xml" load as
 * SipApplicationResourceImpl instances. registerWith puts a new factory into the shared J2EE
 * registry using the given renderer factory. register() does the same with the default renderer
 * factory, and register(registry) targets a caller-supplied registry instead. registerDtds maps
 * the sip-app 1.0 DTD identifier to a local file name for the XML entity resolver.
 */
package com.ibm.siptools.sipmodel;

import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.sipmodel.impl.SipApplicationResourceImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.common.internal.impl.J2EEResourceFactoryRegistry;
import org.eclipse.jst.j2ee.internal.xml.J2EEXmlDtDEntityResolver;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebAppResourceFactory;
import org.eclipse.wst.common.internal.emf.resource.FileNameResourceFactoryRegistry;
import org.eclipse.wst.common.internal.emf.resource.Renderer;
import org.eclipse.wst.common.internal.emf.resource.RendererFactory;
import org.eclipse.wst.common.internal.emf.resource.TranslatorResource;

public class SipAppResourceFactory extends WebAppResourceFactory {

	/**
	 * Overrides the web-app hook, so resources created through this factory are
	 * SipApplicationResourceImpl objects bound to the given renderer.
	 */
	protected TranslatorResource createResource(URI uri, Renderer renderer) {
		return new SipApplicationResourceImpl(uri, renderer);
	}

	public SipAppResourceFactory(RendererFactory renderFactory) {
		super(renderFactory);
	}

	public static void registerWith(RendererFactory renderFactory) {
		J2EEResourceFactoryRegistry.INSTANCE.registerLastFileSegment("sip.xml", new SipAppResourceFactory(renderFactory));
	}

	public static void register() {
		registerWith(RendererFactory.getDefaultRendererFactory());
	}

	public static Resource.Factory getRegisteredFactory() {
		// Looks up the shared registry by the SIP descriptor URI constant, not by the "sip.xml"
		// segment used when registering.
		return J2EEResourceFactoryRegistry.INSTANCE.getFactory(SIPToolsConstants.SIPAPP_DD_URI_OBJ);
	}

	public static void registerDtds() {
		J2EEXmlDtDEntityResolver.registerDtD("http://www.jcp.org/dtd/sip-app_1_0.dtd", "sip-app_1_0.dtd");
	}
	
	public static void register(FileNameResourceFactoryRegistry registry) {
		registry.registerLastFileSegment("sip.xml", new SipAppResourceFactory(RendererFactory.getDefaultRendererFactory()));
	}


}
