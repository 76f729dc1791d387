// Stand-in for the ability kit's middleware hub (the maker's SDK, not in the build): the type the
// app keeps its hub under; nothing in the tree calls on it.
package com.alibaba.ability.middleware;

public interface IMiddlewareHub {
}
