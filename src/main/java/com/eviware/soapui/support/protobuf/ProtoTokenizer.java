package com.eviware.soapui.support.protobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the text of a .proto file into tokens: identifiers (dotted names included), numbers, string literals and
 * single-character symbols. Comments and white space are dropped.
 */
class ProtoTokenizer {

    enum Kind {
        IDENTIFIER, NUMBER, STRING, SYMBOL, END
    }

    static class Token {
        final Kind kind;
        final String text;
        final int line;

        Token(Kind kind, String text, int line) {
            this.kind = kind;
            this.text = text;
            this.line = line;
        }

        @Override
        public String toString() {
            return kind == Kind.END ? "end of file" : "'" + text + "'";
        }
    }

    private final String source;
    private int position;
    private int line = 1;

    ProtoTokenizer(String source) {
        this.source = source;
    }

    List<Token> tokenize() throws ProtoParseException {
        List<Token> tokens = new ArrayList<>();
        while (true) {
            skipWhitespaceAndComments();
            if (position >= source.length()) {
                tokens.add(new Token(Kind.END, "", line));
                return tokens;
            }
            char c = source.charAt(position);
            if (Character.isLetter(c) || c == '_') {
                tokens.add(new Token(Kind.IDENTIFIER, readWhile(true), line));
            } else if (Character.isDigit(c) || (c == '.' && position + 1 < source.length()
                    && Character.isDigit(source.charAt(position + 1)))) {
                tokens.add(new Token(Kind.NUMBER, readWhile(false), line));
            } else if (c == '.' && position + 1 < source.length()
                    && (Character.isLetter(source.charAt(position + 1)) || source.charAt(position + 1) == '_')) {
                // a fully qualified name such as ".foo.Bar"
                position++;
                tokens.add(new Token(Kind.IDENTIFIER, "." + readWhile(true), line));
            } else if (c == '"' || c == '\'') {
                tokens.add(new Token(Kind.STRING, readString(c), line));
            } else {
                tokens.add(new Token(Kind.SYMBOL, String.valueOf(c), line));
                position++;
            }
        }
    }

    private void skipWhitespaceAndComments() throws ProtoParseException {
        while (position < source.length()) {
            char c = source.charAt(position);
            if (c == '\n') {
                line++;
                position++;
            } else if (Character.isWhitespace(c)) {
                position++;
            } else if (source.startsWith("//", position)) {
                while (position < source.length() && source.charAt(position) != '\n') {
                    position++;
                }
            } else if (source.startsWith("/*", position)) {
                int end = source.indexOf("*/", position + 2);
                if (end < 0) {
                    throw new ProtoParseException("Unterminated comment", line);
                }
                for (int i = position; i < end; i++) {
                    if (source.charAt(i) == '\n') {
                        line++;
                    }
                }
                position = end + 2;
            } else {
                return;
            }
        }
    }

    // identifiers may contain dots (qualified names); numbers may contain letters, dots and signed exponents
    private String readWhile(boolean identifier) {
        int start = position;
        while (position < source.length()) {
            char c = source.charAt(position);
            if (Character.isLetterOrDigit(c) || c == '_' || c == '.') {
                position++;
            } else if (!identifier && (c == '+' || c == '-')
                    && (source.charAt(position - 1) == 'e' || source.charAt(position - 1) == 'E')
                    && !source.substring(start, position).toLowerCase().startsWith("0x")) {
                position++;
            } else {
                break;
            }
        }
        return source.substring(start, position);
    }

    private String readString(char quote) throws ProtoParseException {
        StringBuilder result = new StringBuilder();
        position++;
        while (true) {
            if (position >= source.length() || source.charAt(position) == '\n') {
                throw new ProtoParseException("Unterminated string", line);
            }
            char c = source.charAt(position++);
            if (c == quote) {
                return result.toString();
            }
            if (c != '\\') {
                result.append(c);
                continue;
            }
            char escaped = source.charAt(position++);
            switch (escaped) {
                case 'n':
                    result.append('\n');
                    break;
                case 't':
                    result.append('\t');
                    break;
                case 'r':
                    result.append('\r');
                    break;
                case 'a':
                    result.append('\u0007');
                    break;
                case 'b':
                    result.append('\b');
                    break;
                case 'f':
                    result.append('\f');
                    break;
                case 'v':
                    result.append('\u000b');
                    break;
                case 'x':
                case 'X':
                    result.append((char) readNumber(16, 2));
                    break;
                default:
                    if (escaped >= '0' && escaped <= '7') {
                        position--;
                        result.append((char) readNumber(8, 3));
                    } else {
                        result.append(escaped);
                    }
            }
        }
    }

    private int readNumber(int radix, int maxDigits) {
        int value = 0;
        int digits = 0;
        while (digits < maxDigits && position < source.length()
                && Character.digit(source.charAt(position), radix) >= 0) {
            value = value * radix + Character.digit(source.charAt(position), radix);
            position++;
            digits++;
        }
        return value;
    }
}
