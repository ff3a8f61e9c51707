/*
 * Command-line driver: checks the argument count for one of seven commands, starts every plug-in
 * through Host, then runs the chosen command on the files given. Descriptors are loaded through
 * Host.load, so the factory registered for the file name decides which model comes back. show,
 * add, sar and check print a sip.xml model, edit it through the model's commands, open a SIP
 * archive, or compare sip.xml with web.xml. call deploys the third-party call sample into a
 * SipContainer and uses play to answer each request the application sends until none is left. The
 * exit status is 0 on success, 2 on bad usage, and 1 on any exception or, for version, when the
 * file has no SIP level.
 */
package com.ibm.siptools.example;

import com.ibm.siptools.common.ContentType.SIP_J2EEContentDescriber;
import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SiparchivePackage;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.Subdomain;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;
import com.ibm.siptools.sipmodel.commands.AddSipletCommand;
import com.ibm.siptools.util.SipToolkitUtil;
import com.ibm.siptools.validation.ConvergedProjectSpecValidator;
import com.ibm.wsspi.sip.converge.SipContainer;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Servlet;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipURI;

import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.webapplication.ServletType;
import org.eclipse.jst.j2ee.webapplication.WebApp;

/**
 * The start: does the host's part (starts the plug-ins from their descriptors) and runs the
 * plug-ins' own code on the files it is given.
 */
public class Main {

	/**
	 * Printed on standard error whenever the argument count does not match the command, including
	 * an unknown or missing command.
	 */
	private static final String USAGE = "usage: run show SIP_XML\n"
			+ "       run add SIP_XML SERVLET_NAME CLASS VARIABLE VALUE\n"
			+ "       run sar SAR_FILE\n"
			+ "       run check SIP_XML WEB_XML\n"
			+ "       run version FILE\n"
			+ "       run call PARTY [CALLER]  (each [sip:][user@]host[:port])\n"
			+ "       run ui               (needs a display, e.g. under xvfb-run)";

	public static void main(String[] args) {
		try {
			// The process exits with run's result, so usage errors give 2 and a version check on a
			// non-sip.xml gives 1.
			System.exit(run(args));
		} catch (Exception e) {
			System.err.println("error: " + e);
			// Walks the whole cause chain, because a load or start failure is often wrapped by the
			// layer that reported it.
			for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause())
				System.err.println("  caused by: " + cause);
			System.exit(1);
		}
	}

	static int run(String[] args) throws Exception {
		String command = args.length > 0 ? args[0] : "";
		// The expected count includes the command itself. Unknown or empty commands get -1, which
		// never equals a length, so they always fail. For call, min(max(n,2),3) accepts only 2 or
		// 3: with n=1 it expects 2, with n=4 it expects 3, and both mismatch.
		int needed = command.equals("show") || command.equals("sar") || command.equals("version") ? 2
				: command.equals("check") ? 3 : command.equals("add") ? 6 : command.equals("ui") ? 1
				: command.equals("call") ? Math.min(Math.max(args.length, 2), 3) : -1;
		if (needed != args.length) {
			System.err.println(USAGE);
			return 2;
		}
		// The plug-ins register their descriptor factories when they start, and Host.load looks
		// factories up by file name, so this has to run before any command loads a file.
		Host.startAll();
		// A command that reaches the final else can only be check, because the count test has
		// already rejected every other name.
		if (command.equals("show"))
			show(sipApp(args[1]));
		else if (command.equals("add"))
			add(args);
		else if (command.equals("sar"))
			sar(args[1]);
		else if (command.equals("version"))
			return version(args[1]);
		else if (command.equals("ui"))
			Windows.open();
		else if (command.equals("call"))
			call(args);
		else
			check(sipApp(args[1]), (WebApp) load(args[2]).getContents().get(0));
		return 0;
	}

	/**
	 * Rejects missing paths and directories up front with FileNotFoundException, before any
	 * factory lookup.
	 */
	private static java.io.File file(String path) throws java.io.FileNotFoundException {
		java.io.File file = new java.io.File(path);
		if (!file.isFile())
			throw new java.io.FileNotFoundException(path);
		return file;
	}

	private static Resource load(String path) throws Exception {
		return Host.load(file(path));
	}

	private static SipApplication sipApp(String path) throws Exception {
		Resource resource = load(path);
		// A file whose name maps to another factory (a web.xml passed as SIP_XML, say) loads as a
		// different resource type, and this check stops it here.
		if (!(resource instanceof SipApplicationResource))
			throw new IllegalArgumentException(path + " is not a sip.xml");
		return ((SipApplicationResource) resource).getSipApp();
	}

	private static void show(SipApplication app) {
		System.out.println("sip-app " + app.getDisplayName());
		for (Iterator it = app.getServlets().iterator(); it.hasNext();) {
			Siplet siplet = (Siplet) it.next();
			System.out.println("  siplet " + siplet.getServletName() + " (" + siplet.getClassName() + ")");
		}
		for (Iterator it = app.getSipletMapping().iterator(); it.hasNext();) {
			SipletMapping mapping = (SipletMapping) it.next();
			// Uses the resolved siplet's name when the mapping has one, and otherwise the name
			// text stored in the mapping.
			String name = mapping.getSiplet() != null ? mapping.getSiplet().getServletName() : mapping.getSipletName();
			// A mapping without a pattern gives a null condition, which text renders as "null".
			Condition condition = mapping.getPattern() != null ? mapping.getPattern().getCondition() : null;
			System.out.println("  mapping " + name + ": " + text(condition));
		}
	}

	/**
	 * Renders a condition tree recursively, in infix form. For example, an And of
	 * Equal(request.method, INVITE) and Not(Exist request.from) prints "(request.method == INVITE
	 * and not exists request.from)". Other types, and null, fall through to String.valueOf.
	 */
	private static String text(Condition c) {
		if (c instanceof And || c instanceof Or) {
			List list = c instanceof And ? ((And) c).getCondition() : ((Or) c).getCondition();
			StringBuffer b = new StringBuffer("(");
			for (int i = 0; i < list.size(); i++)
				b.append(i > 0 ? (c instanceof And ? " and " : " or ") : "").append(text((Condition) list.get(i)));
			return b.append(")").toString();
		}
		if (c instanceof Not)
			return "not " + text(((Not) c).getCondition());
		if (c instanceof Equal)
			return ((Equal) c).getVariable() + " == " + ((Equal) c).getValue();
		if (c instanceof Contains)
			return ((Contains) c).getVariable() + " contains " + ((Contains) c).getValue();
		if (c instanceof Exist)
			return "exists " + ((Exist) c).getVariable();
		if (c instanceof Subdomain)
			return ((Subdomain) c).getVariable() + " subdomain-of " + ((Subdomain) c).getValue();
		return String.valueOf(c);
	}

	/**
	 * Builds a siplet from SERVLET_NAME and CLASS, and an Equal condition from VARIABLE and VALUE.
	 * Both edits go into one CompoundCommand, which runs its commands in the order appended, so
	 * the siplet is added before the mapping condition that refers to it.
	 */
	private static void add(String[] args) throws Exception {
		SipApplication app = sipApp(args[1]);
		Siplet siplet = SipModelFactory.eINSTANCE.createSiplet();
		siplet.setServletName(args[2]);
		siplet.setClassName(args[3]);
		Equal equal = SipModelFactory.eINSTANCE.createEqual();
		equal.setVariable(args[4]);
		equal.setValue(args[5]);
		CompoundCommand command = new CompoundCommand();
		command.append(new AddSipletCommand(app, siplet));
		command.append(new AddMappingConditionCommand(app, siplet, null, equal));
		new BasicCommandStack().execute(command);
		// Saves back to the resource the model came from, which is the SIP_XML file that was
		// given.
		app.eResource().save(null);
		System.out.println("saved " + args[1]);
		show(app);
	}

	private static void sar(String path) throws Exception {
		// Opens the archive with default ArchiveOptions.
		SARFile sar = SiparchivePackage.eINSTANCE.getSiparchiveFactory().openSARFile(new ArchiveOptions(), file(path).getPath());
		System.out.println("sar " + path);
		for (Iterator it = sar.getFiles().iterator(); it.hasNext();) {
			File file = (File) it.next();
			// Directory entries are skipped, so only file URIs are listed.
			if (!file.isDirectoryEntry())
				System.out.println("  " + file.getURI());
		}
		System.out.println("  libraries: " + sar.getLibArchives().size());
		// Metadata is imported before the deployment descriptor is taken and printed.
		sar.getImportStrategy().importMetaData();
		show(sar.getDeploymentDescriptor());
	}

	/**
	 * What the SIP 1.1 content describer says of the file, and the SIP level the quick peek reads.
	 */
	private static int version(String path) throws Exception {
		// the content type manager hands describers a stream they can rewind and not close
		byte[] bytes = Files.readAllBytes(file(path).toPath());
		// Passing null as the description asks the describer only for its verdict: VALID, INVALID
		// or INDETERMINATE.
		int described = new SIP_J2EEContentDescriber().describe(new ByteArrayInputStream(bytes), null);
		System.out.println("SIP 1.1 content describer: " + (described == IContentDescriber.VALID ? "valid"
				: described == IContentDescriber.INVALID ? "invalid" : "indeterminate"));
		// A second, fresh stream over the same bytes, because the describer may already have
		// consumed the first one.
		SipToolkitUtil.SipVersion level = SipToolkitUtil.getSipVersionQuickPeek(new ByteArrayInputStream(bytes));
		System.out.println("SIP level: " + (level == SipToolkitUtil.SipVersion.SIP10 ? "1.0"
				: level == SipToolkitUtil.SipVersion.SIP11 ? "1.1" : "none, not a sip.xml"));
		// Only a null level gives exit status 1. Any non-null level other than SIP10 or SIP11
		// still prints "none" but returns 0.
		return level == null ? 1 : 0;
	}

	private static void check(SipApplication sipApp, WebApp webApp) {
		ConvergedProjectSpecValidator validator = new ConvergedProjectSpecValidator();
		// validate fills the list that getErrors returns. Each error is printed, then a summary
		// line.
		validator.validate(sipApp, webApp);
		List errors = validator.getErrors();
		for (Iterator it = errors.iterator(); it.hasNext();)
			System.out.println("  " + it.next());
		System.out.println(errors.isEmpty() ? "sip.xml and web.xml agree" : errors.size() + " problem(s)");
	}

	/**
	 * The container's part for the third-party call control sample: deploys the servlets its
	 * sip.xml and web.xml name (the container stand-in holds one SIP servlet), makes the request
	 * of the sample's page for the parties given and plays them; once the call is set up, the
	 * first party hangs up.
	 */
	private static void call(String[] args) throws Exception {
		// The sample's descriptors are read from a fixed folder under Host.home, so call works
		// only when that part is present.
		String dir = new java.io.File(Host.home(), "006_samples/WebContent/WEB-INF").getPath();
		// Only the first siplet is taken, because the container holds a single SIP servlet.
		Siplet siplet = (Siplet) sipApp(dir + "/sip.xml").getServlets().get(0);
		// The siplet class is instantiated by name, so it must be on this class path.
		SipContainer host = new SipContainer((Servlet) Class.forName(siplet.getClassName()).newInstance());
		// The cast to ServletType assumes the first servlet of web.xml names a class rather than a
		// JSP.
		org.eclipse.jst.j2ee.webapplication.Servlet web = (org.eclipse.jst.j2ee.webapplication.Servlet)
				((WebApp) load(dir + "/web.xml").getContents().get(0)).getServlets().get(0);
		Servlet page = (Servlet) Class.forName(((ServletType) web.getWebType()).getClassName()).newInstance();
		host.deploy(page);
		// Example: PARTY "bob@host:5070" gives "&toSipUser=bob&toSipAddress=host&toSipPort=5070",
		// and a CALLER adds the same fields prefixed "from". The host group always takes part in
		// the match, so the query is never empty, and substring(1) safely drops the leading '&'.
		String query = party("to", args[1]) + (args.length > 2 ? party("from", args[2]) : "");
		// Prints the page's response to a GET carrying the form fields in a new HTTP session.
		System.out.print(host.get(page, query.substring(1), host.createHttpSession()));
		// Setting up the call makes the application send requests; play answers them and returns
		// them in order.
		List sent = play(host);
		if (!sent.isEmpty()) {
			// The first request went to the first party, and a BYE made from it stands for that
			// party hanging up. The second play runs the teardown the BYE triggers.
			print("<- ", host.request((SipServletMessage) sent.get(0), "BYE"));
			play(host);
		}
	}

	/**
	 * The "sip:" prefix is optional. The user is everything before the last '@' that still leaves
	 * a host, the host cannot contain ':' or '@', and the port is all text after the first ':'
	 * following the host. Example: "sip:bob@host:5070" gives bob, host and 5070, while "host"
	 * gives only the host.
	 */
	private static final Pattern PARTY = Pattern.compile("(?:sip:)?(?:(.*)@)?([^:@]*)(?::(.*))?");

	/** The fields of the sample's form for a party, each after an '&'. */
	private static String party(String field, String address) throws Exception {
		Matcher m = PARTY.matcher(address);
		m.matches(); // every text matches
		// names[i] pairs with regex group i+1, so the user, address and port fields follow the
		// pattern's group order.
		String[] names = { "SipUser", "SipAddress", "SipPort" };
		StringBuffer fields = new StringBuffer();
		for (int i = 0; i < names.length; i++)
			if (m.group(i + 1) != null)
				fields.append('&').append(field).append(names[i]).append('=').append(URLEncoder.encode(m.group(i + 1), "UTF-8"));
		return fields.toString();
	}

	/**
	 * Plays the call parties until the application sends nothing more: prints each message that
	 * passes, answers an INVITE 200 with a small SDP of the party it went to and a BYE 200.
	 * Returns the requests the parties got, in order.
	 */
	public static List play(SipContainer host) throws Exception {
		// host.take returns null once the container has nothing queued, and that ends the loop.
		// Every message is printed, but only requests are collected and answered.
		List taken = new ArrayList();
		for (SipServletMessage message; (message = host.take()) != null;) {
			print("-> ", message);
			if (!(message instanceof SipServletRequest))
				continue;
			SipServletRequest request = (SipServletRequest) message;
			taken.add(request);
			// The cast assumes each request URI is a SIP URI, as the sample addresses parties with
			// sip: URIs.
			SipURI party = (SipURI) request.getRequestURI();
			// One address line serves both the o= and c= fields of the answer's SDP, so both show
			// the host of the party that was called.
			String address = "IN IP4 " + party.getHost() + "\r\n";
			// Only INVITE and BYE get a 200. Any other request, such as an ACK, is recorded but
			// left unanswered.
			if (request.getMethod().equals("INVITE"))
				print("<- ", host.answer(request, SipServletResponse.SC_OK, "v=0\r\no=" + party.getUser() + " 1 1 " + address + "s=-\r\nc=" + address
						+ "t=0 0\r\nm=audio 49170 RTP/AVP 0\r\n", "application/sdp"));
			else if (request.getMethod().equals("BYE"))
				print("<- ", host.answer(request, SipServletResponse.SC_OK, null, null));
		}
		return taken;
	}

	/** A message as it passes: method, request URI and Call-ID, or the status line; its content indented. */
	private static void print(String way, SipServletMessage message) throws Exception {
		// The message's own string form: method, request URI and Call-ID, or the status line.
		System.out.println(way + message);
		// Content is printed only when present. It is decoded as UTF-8, trimmed, and each CRLF
		// becomes a newline plus indentation.
		if (message.getRawContent() != null)
			System.out.println("     " + new String(message.getRawContent(), "UTF-8").trim().replace("\r\n", "\n     "));
	}
}
