package com.landetia.wx.localization.rebind;

import com.google.gwt.core.ext.Generator;
import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.core.ext.typeinfo.JMethod;
import com.google.gwt.core.ext.typeinfo.JParameter;
import com.google.gwt.user.rebind.ClassSourceFileComposerFactory;
import com.google.gwt.user.rebind.SourceWriter;
import com.landetia.wx.localization.StringBundle;

import java.io.PrintWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the wx framework's localization module (stubs/): makes the implementation of a
 * {@link StringBundle} for GWT.create. Each method returns its @Default text with {0}, {1}...
 * replaced by its arguments; getString(key) gives the text of the argument-less method named key.
 */
public class StringBundleGenerator extends Generator {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

    @Override
    public String generate(TreeLogger logger, GeneratorContext context, String typeName)
            throws UnableToCompleteException {
        JClassType type = context.getTypeOracle().findType(typeName);
        String packageName = type.getPackage().getName();
        String className = type.getName().replace('.', '_') + "_StringBundleImpl";
        PrintWriter printWriter = context.tryCreate(logger, packageName, className);
        if (printWriter == null) {
            return packageName + "." + className;
        }
        ClassSourceFileComposerFactory factory = new ClassSourceFileComposerFactory(packageName, className);
        factory.addImplementedInterface(type.getQualifiedSourceName());
        SourceWriter writer = factory.createSourceWriter(context, printWriter);
        StringBuilder lookup = new StringBuilder();
        for (JMethod method : type.getOverridableMethods()) {
            if (method.getName().equals("getString")) {
                continue;
            }
            StringBundle.Default text = method.getAnnotation(StringBundle.Default.class);
            if (text == null) {
                logger.log(TreeLogger.ERROR, typeName + "." + method.getName() + " has no @Default text");
                throw new UnableToCompleteException();
            }
            JParameter[] parameters = method.getParameters();
            StringBuilder declaration = new StringBuilder();
            for (int i = 0; i < parameters.length; i++) {
                declaration.append(i == 0 ? "" : ", ")
                        .append(parameters[i].getType().getParameterizedQualifiedSourceName()).append(" arg").append(i);
            }
            writer.println("public String " + method.getName() + "(" + declaration + ") {");
            writer.indentln("return " + expression(text.value(), parameters.length) + ";");
            writer.println("}");
            if (parameters.length == 0) {
                lookup.append("if (\"").append(escape(method.getName())).append("\".equals(key)) return ")
                        .append(method.getName()).append("();\n");
            }
        }
        writer.println("public String getString(String key) {");
        writer.indent();
        writer.print(lookup.toString());
        writer.println("return null;");
        writer.outdent();
        writer.println("}");
        writer.commit(logger);
        return packageName + "." + className;
    }

    /** Java expression joining the text's parts with the arguments that its placeholders name. */
    private static String expression(String text, int argumentCount) {
        StringBuilder expression = new StringBuilder("\"");
        Matcher matcher = PLACEHOLDER.matcher(text);
        int start = 0;
        while (matcher.find()) {
            int index = Integer.parseInt(matcher.group(1));
            if (index < argumentCount) {
                expression.append(escape(text.substring(start, matcher.start()))).append("\" + arg").append(index).append(" + \"");
                start = matcher.end();
            }
        }
        return expression.append(escape(text.substring(start))).append("\"").toString();
    }
}
