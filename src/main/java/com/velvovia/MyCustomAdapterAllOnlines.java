package com.velvovia;

// Only the type of the screens' unused dataAdapter2 fields
public class MyCustomAdapterAllOnlines {
}
