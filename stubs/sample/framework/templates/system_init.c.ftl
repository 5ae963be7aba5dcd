/* System initialization of ${CONFIG_APP_NAME}, generated from the framework's template. */
#include "system_config.h"

void SYS_Initialize(void *data)
{
<#if CONFIG_USE_DEMO_DRIVER>
    DRV_DEMO_Initialize();
</#if>
}
