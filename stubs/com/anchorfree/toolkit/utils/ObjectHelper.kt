// Stand-in for the outside toolkit's ObjectHelper: hands on to the JDK's java.util.Objects.
package com.anchorfree.toolkit.utils

typealias ObjectHelper = java.util.Objects
