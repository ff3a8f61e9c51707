/*
 * Stand-in for the application server's SIP servlet container, the host of a converged HTTP + SIP
 * application, which can't be had here. It holds one application: its SIP servlet and its HTTP
 * servlets share one servlet context, which carries the SipFactory. HTTP GETs are served in
 * process. The messages the application sends are queued for the caller, who plays the call
 * parties: take() reads them, answer() and request() bring the parties' responses and in-dialog
 * requests in to the SIP servlet. Nothing goes on the wire.
 * Of the served javax.servlet / javax.servlet.sip interfaces only the members the application and
 * SipServlet call are implemented (each in a Part under its own name); the others throw
 * UnsupportedOperationException.
 */
package com.ibm.wsspi.sip.converge;

import com.ibm.websphere.servlet.session.IBMApplicationSession;
import com.ibm.websphere.servlet.session.IBMSession;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.sip.Address;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

public class SipContainer {

	private final Servlet sipServlet;
	private final Context context = new Context();
	private final LinkedList sent = new LinkedList();
	private int lastId;

	/** Deploys the application with its SIP servlet, which gets every message that comes in. */
	public SipContainer(Servlet sipServlet) throws ServletException {
		context.attributes.put(SipServlet.SIP_FACTORY, new Factory().self);
		this.sipServlet = sipServlet;
		deploy(sipServlet);
	}

	/** Initializes a servlet of the application in the shared servlet context. */
	public void deploy(Servlet servlet) throws ServletException {
		servlet.init((ServletConfig) context.self);
	}

	/** A browser's HTTP session, to be passed with each of its requests. */
	public HttpSession createHttpSession() {
		return (HttpSession) new HttpSessionPart().self;
	}

	/** Serves an HTTP GET with the given query string on the browser's session; returns the page. */
	public String get(Servlet servlet, String query, HttpSession session) throws ServletException, IOException {
		StringWriter page = new StringWriter();
		servlet.service((ServletRequest) new HttpRequest(query, session).self,
				(ServletResponse) new HttpResponse(new PrintWriter(page)).self);
		return page.toString();
	}

	/** The oldest message the application sent that the parties have not taken yet, or null. */
	public SipServletMessage take() {
		return sent.isEmpty() ? null : (SipServletMessage) sent.removeFirst();
	}

	/** The party a request was sent to answers it; the response goes to the SIP servlet. */
	public SipServletResponse answer(SipServletRequest request, int status, Object content, String contentType)
			throws ServletException, IOException {
		Response response = new Response((Request) impl(request), status);
		if (content != null) {
			response.setContent(content, contentType);
		}
		sipServlet.service(null, (ServletResponse) response.self);
		return (SipServletResponse) response.self;
	}

	/** The party of a message's dialog sends a request in that dialog; it goes to the SIP servlet. */
	public SipServletRequest request(SipServletMessage inDialog, String method) throws ServletException, IOException {
		Session session = ((Message) impl(inDialog)).session;
		Request request = new Request(session, method, session.first.getTo(), session.first.getFrom(), ++session.remoteCseq);
		request.requestURI = session.first.getFrom().getURI();
		sipServlet.service((ServletRequest) request.self, null);
		return (SipServletRequest) request.self;
	}

	private String nextId(String kind) {
		return kind + "-" + (++lastId);
	}

	private static Object impl(Object proxy) {
		return Proxy.getInvocationHandler(proxy);
	}

	/**
	 * An object of the container behind a proxy of the served interfaces: an interface method runs
	 * the public method of the same name and parameters here, if there is one.
	 */
	static class Part implements InvocationHandler {
		final Object self;

		Part(Class[] types) {
			self = Proxy.newProxyInstance(SipContainer.class.getClassLoader(), types, this);
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				if (method.getName().equals("equals")) {
					return Boolean.valueOf(proxy == args[0]);
				}
				return method.getName().equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(proxy)) : toString();
			}
			Method own;
			try {
				own = getClass().getMethod(method.getName(), method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new UnsupportedOperationException(method.getName() + " is not in the container stand-in");
			}
			try {
				return own.invoke(this, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		}
	}

	/** A part that holds attributes: the context, the sessions and the messages. */
	static class Holder extends Part {
		final Map attributes = new HashMap();

		Holder(Class[] types) {
			super(types);
		}

		public Object getAttribute(String name) {
			return attributes.get(name);
		}

		public void setAttribute(String name, Object value) {
			attributes.put(name, value);
		}
	}

	/** The servlet context of the application, and the config of each of its servlets. */
	class Context extends Holder {

		Context() {
			super(new Class[] {ServletContext.class, ServletConfig.class});
		}

		public ServletContext getServletContext() {
			return (ServletContext) self;
		}

		public String getInitParameter(String name) {
			return null;
		}
	}

	class HttpSessionPart extends Holder {
		final String id = nextId("http");
		AppSession appSession;

		HttpSessionPart() {
			super(new Class[] {IBMSession.class});
		}

		public String getId() {
			return id;
		}

		public IBMApplicationSession getIBMApplicationSession() {
			if (appSession == null) {
				appSession = new AppSession();
				appSession.httpSessions.add(self);
			}
			return (IBMApplicationSession) appSession.self;
		}
	}

	class HttpRequest extends Part {
		final Map parameters = new HashMap();
		final HttpSession session;

		HttpRequest(String query, HttpSession session) throws UnsupportedEncodingException {
			super(new Class[] {ConvergeHttpServletRequest.class});
			this.session = session;
			String[] pairs = query.split("&");
			for (int i = 0; i < pairs.length; i++) {
				int eq = pairs[i].indexOf('=');
				if (eq > 0) {
					parameters.put(URLDecoder.decode(pairs[i].substring(0, eq), "UTF-8"),
							URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8"));
				}
			}
		}

		public String getMethod() {
			return "GET";
		}

		public String getParameter(String name) {
			// A repeated name keeps its last value in this stub, unlike the Servlet API, whose
			// getParameter gives the first value.
			return (String) parameters.get(name);
		}

		public HttpSession getSession() {
			return session;
		}

		public IBMApplicationSession getApplicationSession(boolean create) {
			HttpSessionPart part = (HttpSessionPart) impl(session);
			return create || part.appSession != null ? part.getIBMApplicationSession() : null;
		}
	}

	static class HttpResponse extends Part {
		final PrintWriter writer;
		String contentType;

		HttpResponse(PrintWriter writer) {
			super(new Class[] {HttpServletResponse.class});
			this.writer = writer;
		}

		public void setContentType(String type) {
			contentType = type;
		}

		public PrintWriter getWriter() {
			return writer;
		}
	}

	/** The application session of an HTTP session: joins it and the SIP sessions started from it. */
	class AppSession extends Holder {
		final String id = nextId("app");
		final List httpSessions = new ArrayList();
		final List sipSessions = new ArrayList();

		AppSession() {
			super(new Class[] {SipApplicationSession.class, IBMApplicationSession.class});
		}

		public String getId() {
			return id;
		}

		public java.util.Iterator getSessions(String protocol) {
			if ("SIP".equals(protocol)) {
				return new ArrayList(sipSessions).iterator();
			}
			if ("HTTP".equals(protocol)) {
				return new ArrayList(httpSessions).iterator();
			}
			throw new IllegalArgumentException("protocol " + protocol);
		}
	}

	class Factory extends Part {
		Factory() {
			super(new Class[] {SipFactory.class});
		}

		public SipURI createSipURI(String user, String host) {
			return (SipURI) new Uri(user, host).self;
		}

		/** The initial request of a new SIP session (dialog) in the application session. */
		public SipServletRequest createRequest(SipApplicationSession appSession, String method, URI from, URI to) {
			// ACK and CANCEL are accepted as methods in this stub, unlike the SIP Servlet API,
			// where createRequest throws IllegalArgumentException for them.
			Session session = new Session((AppSession) impl(appSession));
			Request request = new Request(session, method, (Address) new AddressPart(from).self,
					(Address) new AddressPart(to).self, ++session.cseq);
			request.requestURI = to;
			session.first = request;
			return (SipServletRequest) request.self;
		}
	}

	static class Uri extends Part {
		final String user;
		final String host;
		int port = -1;

		Uri(String user, String host) {
			super(new Class[] {SipURI.class});
			this.user = user;
			this.host = host;
		}

		public String getUser() {
			return user;
		}

		public String getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		public void setPort(int port) {
			this.port = port;
		}

		public String getScheme() {
			return "sip";
		}

		public boolean isSipURI() {
			return true;
		}

		public String toString() {
			return "sip:" + (user == null ? "" : user + "@") + host + (port < 0 ? "" : ":" + port);
		}
	}

	static class AddressPart extends Part {
		final URI uri;

		AddressPart(URI uri) {
			super(new Class[] {Address.class});
			this.uri = uri;
		}

		public URI getURI() {
			return uri;
		}

		public String toString() {
			return "<" + uri + ">";
		}
	}

	/** A SIP session: one dialog, the leg between the application and one party. */
	class Session extends Holder {
		final String id = nextId("sip");
		final String callId = nextId("call") + "@127.0.0.1";
		final AppSession appSession;
		Request first;
		int cseq;
		int remoteCseq;

		Session(AppSession appSession) {
			super(new Class[] {SipSession.class});
			this.appSession = appSession;
			appSession.sipSessions.add(self);
		}

		public String getId() {
			return id;
		}

		public String getCallId() {
			return callId;
		}

		public SipApplicationSession getApplicationSession() {
			return (SipApplicationSession) appSession.self;
		}

		/** A request of the dialog to the party, at the address the initial request went to. */
		public SipServletRequest createRequest(String method) {
			Request request = new Request(this, method, first.getFrom(), first.getTo(), ++cseq);
			request.requestURI = first.requestURI;
			return (SipServletRequest) request.self;
		}
	}

	/** What requests and responses share: headers, content, attributes and the session. */
	abstract class Message extends Holder {
		final Session session;
		final Map headers = new HashMap();
		byte[] content;

		Message(Class type, Session session) {
			super(new Class[] {type});
			this.session = session;
			headers.put("Call-ID", session.callId);
		}

		public abstract String getMethod();

		public Address getFrom() {
			return (Address) headers.get("From");
		}

		public Address getTo() {
			return (Address) headers.get("To");
		}

		public String getCallId() {
			return getHeader("Call-ID");
		}

		/**
		 * Header names are matched case-sensitively in this stub, unlike the SIP Servlet API,
		 * where header names are case-insensitive.
		 */
		public String getHeader(String name) {
			Object value = headers.get(name);
			return value == null ? null : value.toString();
		}

		public String getContentType() {
			return getHeader("Content-Type");
		}

		public byte[] getRawContent() {
			return content;
		}

		public void setContent(Object content, String contentType) throws UnsupportedEncodingException {
			// The charset of contentType is ignored and a String is always encoded as UTF-8,
			// unlike the SIP Servlet API, which uses the content type's charset.
			this.content = content instanceof String ? ((String) content).getBytes("UTF-8") : (byte[]) content;
			headers.put("Content-Type", contentType);
		}

		public SipSession getSession() {
			return (SipSession) session.self;
		}

		public SipApplicationSession getApplicationSession() {
			return session.getApplicationSession();
		}

		/** Sending puts the message on the queue the parties take from. */
		public void send() {
			sent.add(self);
		}
	}

	class Request extends Message {
		final String method;
		final int cseq;
		URI requestURI;

		Request(Session session, String method, Address from, Address to, int cseq) {
			super(SipServletRequest.class, session);
			this.method = method;
			this.cseq = cseq;
			headers.put("From", from);
			headers.put("To", to);
			headers.put("CSeq", cseq + " " + method);
		}

		public String getMethod() {
			return method;
		}

		/** Only the request that starts a dialog is initial. */
		public boolean isInitial() {
			return session.first == this;
		}

		public URI getRequestURI() {
			return requestURI;
		}

		public void setRequestURI(URI uri) {
			requestURI = uri;
		}

		/** The application's response to a party's request, in the request's dialog. */
		public SipServletResponse createResponse(int status) {
			return (SipServletResponse) new Response(this, status).self;
		}

		public String toString() {
			return method + " " + requestURI + " " + getCallId();
		}
	}

	class Response extends Message {
		final Request request;
		final int status;

		Response(Request request, int status) {
			super(SipServletResponse.class, request.session);
			this.request = request;
			this.status = status;
			headers.put("From", request.getFrom());
			headers.put("To", request.getTo());
			headers.put("CSeq", request.getHeader("CSeq"));
		}

		public String getMethod() {
			return request.method;
		}

		public int getStatus() {
			return status;
		}

		public SipServletRequest getRequest() {
			return (SipServletRequest) request.self;
		}

		public boolean isBranchResponse() {
			return false;
		}

		/** The ACK of a final response to INVITE, on the same dialog and CSeq number. */
		public SipServletRequest createAck() {
			// No state is checked in this stub, unlike the SIP Servlet API, which throws
			// IllegalStateException for a provisional response, a request that is not INVITE or a
			// second ACK.
			Request ack = new Request(session, "ACK", request.getFrom(), request.getTo(), request.cseq);
			ack.requestURI = request.requestURI;
			return (SipServletRequest) ack.self;
		}

		public String toString() {
			return "SIP/2.0 " + status + " " + getHeader("CSeq") + " " + getCallId();
		}
	}
}
